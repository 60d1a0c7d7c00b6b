/*
 * Collects a national code, a mobile number and a driving licence number, then hands them to a
 * payment navigation callback. A Hilt-provided view model owns the state. The stateless content
 * composable renders that state and sends every text change and validation result back to the view
 * model as an event. When the confirm button is clicked, the view model replies through a separate
 * event flow, and the screen forwards that reply to its caller as a navigation call.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.model.Transaction
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * Holds no state of its own: everything it shows comes from the state argument, and every user
 * action goes out through onEvent.
 */
@Composable
private fun DrivingLicenseNegativePointContent(
    state: DrivingLicenseNegativePointState,
    onEvent: (DrivingLicenseNegativePointEvent) -> Unit,
) {
    CustomScaffold {
        Column(modifier = Modifier.padding(12.dp)) {
            // Each input reports two things separately: the raw text and its validation result.
            // The stored validity flags, not the text itself, decide whether the button is
            // enabled.
            NumberTextInput(
                value = state.nationalCode,
                onValueChange = { onEvent(DrivingLicenseNegativePointEvent.NationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = { onEvent(DrivingLicenseNegativePointEvent.OnNationalCodeValidation(it)) },
            )

            Spacer(modifier = Modifier.height(12.dp))

            NumberTextInput(
                value = state.phoneNumber,
                onValueChange = { onEvent(DrivingLicenseNegativePointEvent.PhoneNumberEntered(it)) },
                numberType = NumberType.MOBILE_PHONE_NUMBER,
                onValidationChange = { onEvent(DrivingLicenseNegativePointEvent.OnPhoneNumberValidation(it)) }
            )

            Spacer(modifier = Modifier.height(12.dp))

            NumberTextInput(
                value = state.drivingLicenseNumber,
                onValueChange = {
                    onEvent(
                        DrivingLicenseNegativePointEvent.DrivingLicenseNumberEntered(
                            it
                        )
                    )
                },
                numberType = NumberType.DRIVING_LICENCE_NUMBER,
                onValidationChange = {
                    onEvent(
                        DrivingLicenseNegativePointEvent.OnDrivingLicenseNumberValidation(
                            it
                        )
                    )
                },
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The button is enabled only when all three validity flags are true. For example, a
            // valid national code and phone number with an invalid licence number keeps it
            // disabled.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.continue_to_payment),
                onClick = { onEvent(DrivingLicenseNegativePointEvent.ConfirmButtonClicked) },
                enabled = state.isPhoneNumberValid && state.isNationalCodeValid && state.isDrivingLicenseNumberValid
            )

            // Shows past results for this inquiry type only.
            InquiryResultHistoryWithPreview(type = Transaction.Type.DRIVING_LICENSE_NEGATIVE_POINT)
        }
    }
}

@Composable
fun DrivingLicenseNegativePointScreen(
    navigateToPayment: (nationalCode: String, phoneNumber: String, drivingLicenseNumber: String) -> Unit,
) {

    val viewModel: DrivingLicenseNegativePointViewModel = hiltViewModel()

    // Keying on Unit starts collection once when the screen enters composition, and recomposition
    // does not restart it. Collection is cancelled when the screen leaves composition.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect {
            when (it) {
                is DrivingLicenseNegativePointViewModel.UiEvent.NavigateToPayment -> {
                    // Passes the three values in the same order as the callback's parameters:
                    // national code, phone number, licence number.
                    navigateToPayment(
                        it.nationalCode,
                        it.phoneNumber,
                        it.drivingLicenseNumber
                    )
                }
            }
        }
    }

    // Collects only while the lifecycle is at least STARTED, so state updates are not consumed
    // while the screen is in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()

    DrivingLicenseNegativePointContent(
        state = state,
        onEvent = viewModel::onEvent,
    )
}

@LightAndDarkPreview
@Composable
fun DrivingLicenseStatusInquiryPreview() {
    JiringTheme {
        // The navigation callback ignores its three arguments.
        DrivingLicenseNegativePointScreen { _, _, _ -> }
    }
}
