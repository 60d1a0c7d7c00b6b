/*
 * Renders a car-documents inquiry form that collects a national code and a mobile number. Each
 * edit and each validation result goes to the view model as an event, and the inquiry button is
 * enabled only when both fields are valid. The screen wrapper reads state from the view model and
 * listens for its one-off events. A navigation event becomes a request carrying the selected car's
 * id and the entered numbers, which is handed to the payment callback. A history of past inquiries
 * of this transaction type is shown under the form.
 */
package com.briritia.app.ui.car_service.car_documents

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun CarDocumentsInquiryContent(
    state: CarDocumentsState,
    onEvent: (CarDocumentsEvent) -> Unit
) {
    CustomScaffold {
        Column(modifier = Modifier.padding(12.dp)) {
            NumberTextInput(
                value = state.nationalCode,
                onValueChange = { onEvent(CarDocumentsEvent.NationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = { onEvent(CarDocumentsEvent.OnNationalCodeValidation(it)) }
            )
            Spacer(Modifier.height(12.dp))
            NumberTextInput(
                value = state.phoneNumber,
                onValueChange = { onEvent(CarDocumentsEvent.PhoneNumberEntered(it)) },
                numberType = NumberType.MOBILE_PHONE_NUMBER,
                onValidationChange = { onEvent(CarDocumentsEvent.OnPhoneNumberValidation(it)) }
            )

            Spacer(Modifier.height(12.dp))

            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.inquiry),
                onClick = { onEvent(CarDocumentsEvent.ConfirmButtonClicked) },
                enabled = state.isPhoneNumberValid && state.isNationalCodeValid,
            )
            InquiryResultHistoryWithPreview(Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY)
        }
    }
}

@Composable
fun CarDocumentsInquiryScreen(
    viewModel: CarDocumentsViewModel = hiltViewModel(),
    selectedCar: CarDomainModel,
    navigateToPayment: (CarDocumentsRequest) -> Unit
) {
    // rememberUpdatedState lets the long-lived collector below read the latest selectedCar without
    // restarting when the caller passes a different car.
    val currentSelectedCar by rememberUpdatedState(selectedCar)

    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest {
            when (it) {
                is CarDocumentsViewModel.UiEvent.NavigateToPayment -> {
                    // If the selected car has no id, the event is dropped and no navigation
                    // happens. The phone number and national code come from the event itself, not
                    // from the current state.
                    currentSelectedCar.id?.let { id ->
                        navigateToPayment(
                            CarDocumentsRequest(
                                carDetailId = id,
                                mobileNumber = it.phoneNumber,
                                nationalCode = it.nationalCode
                            )
                        )
                    }
                }
            }
        }
    }

    val state by viewModel.state.collectAsStateWithLifecycle()

    CarDocumentsInquiryContent(state, viewModel::onEvent)
}

@LightAndDarkPreview
@Composable
fun CarDocumentsInquiryScreenPreview() {
    // The preview renders only the empty theme wrapper, with none of the screen's content.
    JiringTheme { }
}
