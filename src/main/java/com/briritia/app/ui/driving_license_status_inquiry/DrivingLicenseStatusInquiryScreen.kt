/*
 * Builds the driving license status inquiry form as a stateless content composable, plus a screen
 * wrapper that connects it to a Hilt view model. The content shows national code and phone inputs
 * and sends every edit and validation result to onEvent. Its confirm button is enabled only when
 * both validity flags in state are true. The screen feeds the view model's state into the content
 * and listens once to its event flow, passing the national code and phone number to the payment
 * navigation callback.
 */
package com.briritia.app.ui.driving_license_status_inquiry

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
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
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun DrivingLicenseStatusInquiryContent(
    state: DrivingLicenseStatusInquiryState,
    onEvent: (DrivingLicenseStatusInquiryEvent) -> Unit,
) {
    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Validation results come through a separate callback from value changes, so validity
            // is held in its own state flags rather than worked out from the text here.
            NumberTextInput(
                value = state.nationalCode,
                onValueChange = { onEvent(DrivingLicenseStatusInquiryEvent.NationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = { onEvent(DrivingLicenseStatusInquiryEvent.OnNationalCodeValidation(it)) },
            )
            Spacer(modifier = Modifier.height(12.dp))
            NumberTextInput(
                value = state.phoneNumber,
                onValueChange = { onEvent(DrivingLicenseStatusInquiryEvent.PhoneNumberEntered(it)) },
                numberType = NumberType.MOBILE_PHONE_NUMBER,
                onValidationChange = { onEvent(DrivingLicenseStatusInquiryEvent.OnPhoneNumberValidation(it)) },
            )
            Spacer(modifier = Modifier.height(12.dp))
            // With a valid national code but an invalid phone number, the button stays disabled. A
            // click only sends ConfirmButtonClicked, and navigation comes back later through
            // eventFlow.
            CustomButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.label_inquiry_and_pay),
                onClick = { onEvent(DrivingLicenseStatusInquiryEvent.ConfirmButtonClicked) },
                enabled = state.isPhoneNumberValid && state.isNationalCodeValid
            )

            // Shows past results filtered to this inquiry's transaction type, below the form.
            InquiryResultHistoryWithPreview(
                type = Transaction.Type.DRIVING_LICENSE_STATUS_INQUIRY,
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun DrivingLicenseStatusInquiryPreview() {
    JiringTheme {
        // Default state and a no-op handler let the preview render without a view model.
        DrivingLicenseStatusInquiryContent(
            state = DrivingLicenseStatusInquiryState(),
            onEvent = {},
        )
    }
}

@Composable
fun DrivingLicenseStatusInquiryScreen(
    viewModel: DrivingLicenseStatusInquiryViewModel = hiltViewModel(),
    navigateToPayment: (String, String) -> Unit,
) {
    // Keying on Unit starts collection once, when the screen enters composition, so recompositions
    // do not restart it. Collection is cancelled when the screen leaves.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is DrivingLicenseStatusInquiryViewModel.UiEvent.NavigateToPayment -> {
                    navigateToPayment(
                        event.nationalCode,
                        event.phoneNumber,
                    )
                }
            }
        }
    }
    // State is collected only while the lifecycle is at least started.
    DrivingLicenseStatusInquiryContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,
    )
}
