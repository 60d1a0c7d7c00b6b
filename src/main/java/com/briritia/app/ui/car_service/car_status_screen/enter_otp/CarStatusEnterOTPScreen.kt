/*
 * Shows the one-time-code entry step of a car status inquiry and sends the user on to the receipt.
 * The stateful entry point gets its view model from Hilt, reads its state, and listens to its
 * one-off events. A navigation event is passed to the caller's navigateToReceipt callback along
 * with the inquiry response. State and the view model's onEvent go to a stateless content
 * composable. That composable turns code edits and continue taps into events, so the enabled and
 * loading flags only come back through state. The preview runs that content with a default state
 * and a handler that does nothing.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.handleKeyboard
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CarStatusEnterOTPScreen(
    viewModel: CarStatusEnterOTPViewModel = hiltViewModel(),
    navigateToReceipt: (CarStatusInquiryResponse) -> Unit = {},
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, and
    // reading .value makes every new state recompose the screen.
    val state = viewModel.state.collectAsStateWithLifecycle().value

    // Keyed on Unit, so the collector starts once when the screen enters composition and is not
    // restarted by recomposition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            // The single branch forwards the inquiry response carried by NavigateToPayment to
            // navigateToReceipt.
            when (it) {
                is CarStatusEnterOTPViewModel.UiEvent.NavigateToPayment -> navigateToReceipt(it.carStatusResponse)
            }
        }
    }

    // Passing a method reference keeps the content free of the view model, which is what lets the
    // preview render it.
    CarStatusEnterOTPContent(state, viewModel::onEvent)
}

@Composable
internal fun CarStatusEnterOTPContent(
    state: CarStatusEnterOTPState,
    onEvent: (CarStatusEnterOTPEvent) -> Unit,
) {
    // The scroll state from handleKeyboard drives the Box's vertical scroll below.
    val contentScrollState = handleKeyboard()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Hide the keyboard as soon as the continue button becomes enabled
    LaunchedEffect(state.isContinueButtonEnabled) {
        // The effect reruns whenever the flag changes but acts only when it turns true; a null
        // controller skips the hide.
        if (state.isContinueButtonEnabled)
            keyboardController?.hide()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(contentScrollState),
        contentAlignment = Alignment.TopStart,
    ) {

        // BottomCenter overrides the Box's TopStart default for this card.
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
            ),
            elevation = CardDefaults.elevatedCardElevation(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 12.dp)
                    .imePadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.str_enter_otp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The field shows state.otp and sends every edit as OnOtpChanged, so the view
                // model's copy is the one that counts.
                NumberTextInput(
                    modifier = Modifier,
                    value = state.otp,
                    onValueChange = { onEvent(CarStatusEnterOTPEvent.OnOtpChanged(it)) },
                    numberType = NumberType.OTP_TRAFFIC_FINE,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // enabled and isLoading both come from state; a click only sends
                // OnContinueClicked, and any navigation comes back through the event flow.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    text = stringResource(R.string.str_continue),
                    textStyle = MaterialTheme.typography.bodyLarge,
                    enabled = state.isContinueButtonEnabled,
                    isLoading = state.isLoading,
                    onClick = { onEvent(CarStatusEnterOTPEvent.OnContinueClicked) },
                )
                Spacer(modifier = Modifier.height(12.dp))
            }
        }
    }
}


@LightAndDarkPreview
@Composable
fun MotorcycleOTPPreview() {
    JiringTheme {
        // Uses the default state and an empty handler, so taps and edits in the preview change
        // nothing.
        CarStatusEnterOTPContent(CarStatusEnterOTPState(), {})
    }
}
