/*
 * Lists the dashboard's three tabs in declaration order, each with its title as a localized string
 * resource.
 */
package com.briritia.app.ui.energy_management.dashboard

import com.briritia.app.R
import com.briritia.app.util.UiText

enum class EnergyDashboardTab(val title: UiText) {
    HOUSE_HOLD_INFO(UiText.StringResource(R.string.property_information)),
    ENERGY_WALLET(
        title = UiText.StringResource(R.string.energy_wallet_tab)
    ),
    HOUSES(UiText.StringResource(R.string.houses))
}
