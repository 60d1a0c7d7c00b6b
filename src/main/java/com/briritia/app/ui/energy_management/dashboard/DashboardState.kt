/*
 * Immutable snapshot of the dashboard screen: fetched household, wallet and subscription data, the
 * selected tab, and loading flags.
 */
package com.briritia.app.ui.energy_management.dashboard

import com.briritia.app.data.remote.energy_management.response.EnergyWalletResponse
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse
import com.briritia.app.data.remote.energy_management.response.SubscriptionsInfoResponse
import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType

data class DashboardState(
    val householdInfo: HouseholdInfoResponse? = null,
    val energyWallet: EnergyWalletResponse? = null,
    val subscriptionsInfo: SubscriptionsInfoResponse? = null,
    val selectedTabIndex: Int = 0,
    val loading: Boolean = false,
    val pricesLoadingType: EnergyType? = null,
    val detailsLoadingType: EnergyType? = null,
) {
    /**
     * False while the screen loads or any energy type's prices or details are pending; for
     * example, a non-null pricesLoadingType disables icons.
     */
    fun iconsEnabled(): Boolean =
        !loading && pricesLoadingType == null && detailsLoadingType == null
}
