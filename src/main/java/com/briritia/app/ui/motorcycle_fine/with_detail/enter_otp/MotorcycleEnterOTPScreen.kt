/*
 * Shows a modal bottom sheet where the user types an OTP and taps a continue button to reach
 * motorcycle fine details. MotorcycleEnterOTPScreen gets a Hilt view model, passes its state down,
 * and sends every input change and click to the view model's onEvent. MotorcycleEnterOTPContent
 * holds no state of its own: it only renders the state it is given and reports events. When the
 * view model emits NavigateToPayment, the screen pops itself off the back stack and then hands the
 * request to navigateToPayment. Dismissing the sheet also pops the back stack.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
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
import androidx.navigation.NavController
import kotlinx.coroutines.flow.collectLatest

import com.briritia.app.R
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme

/**
 * With the default sheetState built with skipPartiallyExpanded = true, the sheet opens straight to
 * full height and has no half-open stop.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MotorcycleEnterOTPContent(
    state: MotorcycleEnterOTPState,
    onEvent: (MotorcycleEnterOTPEvent) -> Unit,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    onDismiss: () -> Unit = {},
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val isContinueButtonEnabled = state.isContinueButtonEnabled

    // Keyed on the enabled flag, so the effect runs on first composition and again only when the
    // flag flips. The keyboard is hidden just when the button becomes enabled, so the user can see
    // and tap it. The keyboard is not reopened when the flag turns false.
    LaunchedEffect(isContinueButtonEnabled) {
        if (state.isContinueButtonEnabled) {
            keyboardController?.hide()
        }
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
    ) {
        ElevatedCard(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            colors = CardDefaults.elevatedCardColors(
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            elevation = CardDefaults.elevatedCardElevation(),
        ) {
            // imePadding is applied after the inner padding, so the whole column moves up above
            // the software keyboard while it is open.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 12.dp,
                    )
                    .imePadding(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CustomText(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(R.string.enter_the_otp_to_access_the_fines_details),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                    color = MaterialTheme.colorScheme.onBackground,
                )

                Spacer(Modifier.height(16.dp))

                // The field shows state.otp, not a local value. A keystroke shows up only after
                // the view model handles OnOtpChanged and emits new state.
                NumberTextInput(
                    modifier = Modifier,
                    value = state.otp,
                    onValueChange = { otp -> onEvent(MotorcycleEnterOTPEvent.OnOtpChanged(otp)) },
                    numberType = NumberType.OTP_TRAFFIC_FINE,
                )

                Spacer(Modifier.height(16.dp))

                // The click event carries no data, so the view model must build its request from
                // the OTP it already holds. The enabled state comes from the same flag that
                // controls the keyboard effect above.
                CustomButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .height(48.dp),
                    text = stringResource(R.string.continue_title),
                    onClick = { onEvent(MotorcycleEnterOTPEvent.OnContinueClicked) },
                    enabled = state.isContinueButtonEnabled,
                    textStyle = MaterialTheme.typography.bodyLarge,
                )

                Spacer(Modifier.height(12.dp))
            }
        }
    }
}

@Composable
fun MotorcycleEnterOTPScreen(
    viewModel: MotorcycleEnterOTPViewModel = hiltViewModel(),
    navController: NavController,
    navigateToPayment: (MotorcycleFineDetailRequest) -> Unit = {},
) {

    // The Unit key starts collection once while this screen is in composition. collectLatest
    // cancels a handler still running if a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is MotorcycleEnterOTPViewModel.UiEvent.NavigateToPayment -> {
                    // The sheet is popped before navigating, so going back from payment does not
                    // reopen the OTP sheet.
                    navController.popBackStack()
                    navigateToPayment(event.motorcycleFineDetailRequest)
                }
            }
        }
    }

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and the
    // sheet uses the default fully expanded sheetState.
    MotorcycleEnterOTPContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,

        onDismiss = {
            navController.popBackStack()
        },
    )
}

@LightAndDarkPreview
@Composable
fun MotorcycleOTPPreview() {
    JiringTheme {

    }
}
