/*
 * Models the energy management flow's screens as a closed, serializable set, where each screen
 * carries only the arguments it needs.
 */
package com.briritia.app.ui.energy_management.util

import com.briritia.app.ui.energy_management.dashboard.EnergyDashboardInfo
import kotlinx.serialization.Serializable

sealed interface EnergyManagementScreens {
    @Serializable
    data class EnterOtp(val phoneNumber: String, val requestId: String?) : EnergyManagementScreens

    @Serializable
    data object UserInformation : EnergyManagementScreens

    /**
     * EnergyDashboardInfo must itself be serializable, because the generated serializer for this
     * class covers that property.
     */
    @Serializable
    data class Dashboard(val dashboardInfo: EnergyDashboardInfo) : EnergyManagementScreens
}
