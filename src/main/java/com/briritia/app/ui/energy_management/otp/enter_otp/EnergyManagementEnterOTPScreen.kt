/*
 * Renders the energy management OTP sheet from view-model state and turns typed digits and confirm
 * taps into view-model events. A collector on the view model's event flow navigates to the
 * dashboard.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.briritia.app.ui.component.otp.OtpBottomSheet
import com.briritia.app.ui.energy_management.util.EnergyManagementScreens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnergyManagementEnterOTPScreen(
    model: EnergyManagementOtpViewModel = hiltViewModel(),
    navController: NavController,
) {

    val state by model.state.collectAsStateWithLifecycle()
    // Keyed on Unit, so the collector starts once and is not restarted by recomposition.
    LaunchedEffect(Unit) {
        model.eventFlow.collect { event ->
            when (event) {

                is EnergyManagementOtpViewModel.UIEvent.NavigateToDashboard -> {
                    navController.navigate(route = EnergyManagementScreens.Dashboard(event.dashboardInfo)) {
                        // Non-inclusive, so screens above UserInformation are removed but
                        // UserInformation stays beneath the dashboard.
                        popUpTo(route = EnergyManagementScreens.UserInformation::class) {
                            inclusive = false
                        }
                    }
                }
            }
        }
    }

    // Arguments are positional; the third closes the sheet by popping this screen.
    OtpBottomSheet(
        state.otp,
        { otp -> model.onEvent(event = EnergyManagementOtpEvent.OtpChanged(otp)) },
        { model.onEvent(event = EnergyManagementOtpEvent.ConfirmOtpClicked) },
        { navController.popBackStack() },
        state.isOtpValid,


        )


}
