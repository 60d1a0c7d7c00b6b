/*
 * Builds the passport status inquiry form. The screen-level composable collects the view model's
 * state and one-off navigation events, then hands the state and the model's onEvent handler to a
 * stateless content composable. The content turns every input change and validation result into an
 * event, enables the request button only when both fields are valid, and lists past inquiries of
 * this transaction type below. The preview renders the content with a default state and a no-op
 * handler.
 */
package com.briritia.app.ui.passport_status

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
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun PassportStatusContent(
    state: PassportStatusState,
    onEvent: (PassportStatusEvent) -> Unit,
) {

    CustomScaffold {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The field reports its text and its validity through separate callbacks, and both
            // become events, so the state alone decides whether the button is enabled.
            NumberTextInput(
                value = state.nationalCode,
                onValueChange = { onEvent(PassportStatusEvent.NationalCodeEntered(it)) },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = { onEvent(PassportStatusEvent.OnNationalCodeValidation(it)) },
            )
            Spacer(modifier = Modifier.height(12.dp))
            NumberTextInput(
                value = state.phoneNumber,
                onValueChange = { onEvent(PassportStatusEvent.PhoneNumberEntered(it)) },
                numberType = NumberType.MOBILE_PHONE_NUMBER,
                onValidationChange = { onEvent(PassportStatusEvent.OnPhoneNumberValidation(it)) },
            )


            Spacer(modifier = Modifier.height(12.dp))

            // Enabled only when both validity flags in the state are true; for example, a valid
            // national code with an invalid phone number keeps the button disabled.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.action_request),
                onClick = { onEvent(PassportStatusEvent.ConfirmButtonClicked) },
                enabled = state.isPhoneNumberValid && state.isNationalCodeValid
            )

            InquiryResultHistoryWithPreview(Transaction.Type.PASSPORT_STATUS_INQUIRY)

        }
    }


}


@LightAndDarkPreview
@Composable
fun PassportStatusPreview() {
    JiringTheme {
        PassportStatusContent(
            PassportStatusState(), {}
        )
    }
}


@Composable
fun PassportStatusScreen(
    model: PassportStatusViewModel = hiltViewModel(),
    navigateToPayment: (PassportStatusRequest) -> Unit
) {

    // Keyed on Unit, so collection starts once when the screen enters composition and is not
    // restarted on recomposition; collectLatest cancels an unfinished handler when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is PassportStatusViewModel.UiEvent.NavigateToPayment -> navigateToPayment(
                    event.request
                )
            }


        }

    }

    // This stops collecting while the lifecycle is below STARTED, so the state is not gathered in
    // the background.
    val state = model.state.collectAsStateWithLifecycle()
    PassportStatusContent(
        state = state.value, onEvent = model::onEvent
    )

}
