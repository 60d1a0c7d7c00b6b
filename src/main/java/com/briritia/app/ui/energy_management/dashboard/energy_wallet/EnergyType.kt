/*
 * Maps gas and electricity to the short string codes held in value.
 */
package com.briritia.app.ui.energy_management.dashboard.energy_wallet

enum class EnergyType(val value: String) {
    GAS("gas"),
    ELECTRICITY("elec")
}
