/*
 * Shows a form where the user picks how to look up a car (booklet number or barcode), types that
 * vehicle identifier plus the owner and buyer national codes, and confirms. CarStatusScreen
 * listens for one-shot navigation events from the view model and passes the current state and
 * onEvent down to CarStatusContent. CarStatusContent keeps no form data of its own: every edit and
 * validation result goes out as a CarStatusEvent, and everything it shows comes back in through
 * CarStatusState. Focus moves on to the next field when a field reports valid input or its IME
 * action fires. Two private extensions pick the vehicle field's text and number type from the
 * selected inquiry type.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp
import com.briritia.app.ui.car_service.car_status_screen.CarStatusInquiryType
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.button.CustomRadioGroup
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme

import kotlinx.coroutines.flow.collectLatest

@LightAndDarkPreview
@Composable
fun CarDocumentsInquiryScreenPreview() {
    JiringTheme {
    }
}

/**
 * The view model comes from Hilt by default, and navigateToPayment receives the request object
 * carried by the NavigateToPayment event.
 */
@Composable
fun CarStatusScreen(
    viewModel: CarStatusViewModel = hiltViewModel(),
    navigateToPayment: (CarStatusInquiryRequestOtp) -> Unit
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted by recomposition; collectLatest cancels a handler that is still running if a newer
    // event arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is CarStatusViewModel.UiEvent.NavigateToPayment -> {
                    navigateToPayment.invoke(event.carStatusInquiryRequestOtp)
                }
            }
        }
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the UI
    // reads the latest state again once it is visible.
    CarStatusContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent
    )
}

@Composable
internal fun CarStatusContent(
    state: CarStatusState,
    onEvent: (CarStatusEvent) -> Unit
) {
    // remember keeps the same FocusRequester across recompositions; creating a new one each time
    // would detach it from the focusRequester modifier it was attached to.
    val ownerNationalCodeFocusRequester: FocusRequester = remember { FocusRequester() }
    val buyerNationalCodeFocusRequester: FocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Re-runs only when the enabled flag changes and hides the soft keyboard when it turns true.
    LaunchedEffect(state.isConfirmButtonEnabled) {
        if (state.isConfirmButtonEnabled) {
            // Dismiss keyboard
            keyboardController?.hide()
        }
    }

    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            // The radio group works with string resource ids, so the selected id is mapped back to
            // the enum with first; this needs unique titleIds and throws NoSuchElementException if
            // no entry matches.
            CustomRadioGroup(
                modifier = Modifier.fillMaxWidth(),
                radioGroupTitle = stringResource(R.string.car_docs_inquiry_label_select_option),
                typeStringResList = CarStatusInquiryType.entries.map { it.titleId },
                selectedType = state.inquiryType.titleId,
                onTypeSelected = { titleId ->
                    onEvent(
                        CarStatusEvent.InquiryTypeChanged(
                            CarStatusInquiryType.entries.first { it.titleId == titleId }
                        )
                    )
                }
            )

            // Both the text and the number type follow the inquiry type, so switching from
            // BOOKLET_NUMBER to BARCODE shows the separately stored barcode text instead of
            // carrying the booklet text over.
            NumberTextInput(
                modifier = Modifier.fillMaxWidth(),
                value = state.getVehicleText(),
                onValueChange = { onEvent(CarStatusEvent.VehicleInputEntered(it)) },
                numberType = state.getNumberType(),
                onValidationChange = {
                    onEvent(
                        when (state.inquiryType) {
                            // This when has no else branch, so adding an inquiry type forces a
                            // matching validation event to be added here.
                            CarStatusInquiryType.BOOKLET_NUMBER -> {
                                CarStatusEvent.OnBookletNumberValidation(it)
                            }

                            CarStatusInquiryType.BARCODE -> {
                                CarStatusEvent.OnBarcodeValidation(it)
                            }
                        }
                    )
                    if (it && state.inquiryType.maxInputLength > 0) {
                        // Focus jumps only on a valid result and only when the type's
                        // maxInputLength is above zero.
                        ownerNationalCodeFocusRequester.requestFocus()
                    }
                },
                onDone = { ownerNationalCodeFocusRequester.requestFocus() },
                label = stringResource(state.inquiryType.titleId),
                imeAction = ImeAction.Next
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The owner field owns the first focus requester; a valid result or Done moves focus
            // on to the buyer field.
            NumberTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(ownerNationalCodeFocusRequester),
                value = state.ownerNationalCode,
                onValueChange = { onEvent(CarStatusEvent.OwnerNationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = {
                    onEvent(CarStatusEvent.OnOwnerNationalCodeValidation(it))

                    if (it) buyerNationalCodeFocusRequester.requestFocus()
                },
                onDone = { buyerNationalCodeFocusRequester.requestFocus() },
                label = stringResource(R.string.owner_national_code),
                imeAction = ImeAction.Next
            )
            Spacer(modifier = Modifier.height(12.dp))

            // This is the last field, so nothing moves focus onward and no imeAction is passed,
            // which leaves NumberTextInput's default.
            NumberTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(buyerNationalCodeFocusRequester),
                value = state.buyerNationalCode,
                onValueChange = { onEvent(CarStatusEvent.BuyerNationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = { onEvent(CarStatusEvent.OnBuyerNationalCodeValidation(it)) },
                label = stringResource(R.string.buyer_national_code)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Clicking only sends ConfirmButtonClicked; the view model decides what follows,
            // including emitting NavigateToPayment.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.label_confirm),
                onClick = { onEvent(CarStatusEvent.ConfirmButtonClicked) },
                enabled = state.isConfirmButtonEnabled,
            )

            // weight(1f) takes the Column's leftover height, which pushes the guide block to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CustomText(
                    stringResource(R.string.car_docs_inquiry_guide_text),
                    modifier = Modifier.padding(8.dp)
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Animates over 500 ms each time inquiryType changes.
                Crossfade(
                    targetState = state.inquiryType,
                    animationSpec = tween(500),
                    label = "ImageCrossfade"
                ) {
                }
            }
        }
    }
}

/**
 * Picks the NumberType handed to the vehicle field, for example BARCODE gives CAR_BARCODE.
 */
@Composable
private fun CarStatusState.getNumberType(): NumberType {
    val numberType = when (inquiryType) {
        CarStatusInquiryType.BOOKLET_NUMBER -> NumberType.CAR_BOOKLET_NUMBER
        CarStatusInquiryType.BARCODE -> NumberType.CAR_BARCODE
    }
    return numberType
}

/**
 * Each inquiry type keeps its own text in state: BOOKLET_NUMBER reads vehicleBookletNumber and
 * BARCODE reads vehicleBarcodeNumber.
 */
@Composable
private fun CarStatusState.getVehicleText(): String {
    val vehicleText = when (inquiryType) {
        CarStatusInquiryType.BOOKLET_NUMBER -> vehicleBookletNumber
        CarStatusInquiryType.BARCODE -> vehicleBarcodeNumber
    }
    return vehicleText
}
