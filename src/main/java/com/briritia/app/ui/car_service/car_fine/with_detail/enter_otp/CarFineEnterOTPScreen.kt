/*
 * Shows the car-fine OTP bottom sheet driven by the view model's state, sending each typed code
 * and each confirm tap to the view model as events. It also listens on the view model's one-off
 * event flow. A navigate-to-payment event closes this sheet and hands its request to
 * navigateToPayment. Dismissing only pops the back stack.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.otp.OtpBottomSheet
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CarFineEnterOTPScreen(
    viewModel: CarFineEnterOTPViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPayment: (CarFineDetailRequest) -> Unit = {},
) {
    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is CarFineEnterOTPViewModel.UiEvent.NavigateToPayment -> {
                    // Pops the sheet first so it is not left on the back stack under the payment
                    // screen.
                    navController.popBackStack()
                    navigateToPayment(event.carFineDetailRequest)
                }
            }
        }

    }
    val state by viewModel.state.collectAsStateWithLifecycle()


    OtpBottomSheet(
        otp = state.otp,
        onOtpChanged = { otp ->
            viewModel.onEvent(CarFineEnterOTPEvent.OnOtpChanged(otp))
        },
        onConfirm = { viewModel.onEvent(CarFineEnterOTPEvent.OnContinueClicked) },
        onDismiss = { navController.popBackStack() },
        isConfirmButtonEnabled = state.isContinueButtonEnabled
    )
}

@LightAndDarkPreview
@Composable
fun CarFineOTPPreview() {
    JiringTheme {
        CarFineEnterOTPScreen(navController = rememberNavController())
    }
}
