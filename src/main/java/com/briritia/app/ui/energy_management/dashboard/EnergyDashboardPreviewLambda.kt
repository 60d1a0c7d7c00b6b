package com.briritia.app.ui.energy_management.dashboard

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.energy_management.response.HouseholdInfoResponse

/**
 * Only householdInfo is filled; wallet and subscriptions stay null and loading stays false.
 */
internal object EnergyDashboardPreviewLambda {
    // Shows the dashboard with sample household data; events are ignored.
    @Composable
    operator fun invoke() =
        EnergyDashboardContent(
            state = DashboardState(
                householdInfo = HouseholdInfoResponse.sample
            ),
            onEvent = { }
        )
}
