/*
 * User actions raised by the energy dashboard, one sealed subtype per kind of action.
 */
package com.briritia.app.ui.energy_management.dashboard

import com.briritia.app.ui.energy_management.dashboard.energy_wallet.EnergyType

sealed interface DashboardEvent {
    data class TabChanged(val tabIndex: Int) : DashboardEvent
    data object CivilRegistrationClicked : DashboardEvent
    /**
     * Carries the energy type whose prices were requested.
     */
    data class OnClickEnergyPrices(val energyType: EnergyType): DashboardEvent
    data class OnClickEnergyDetails(val energyType: EnergyType): DashboardEvent
}
