/*
 * Renders a form that takes a national code and a mobile number and shows the plate-number inquiry
 * history below it. ActivePlatesScreen takes state and one-shot navigation events from the Hilt
 * view model and passes them to the stateless ActivePlatesContent. Each edit and each validation
 * result goes back to the view model as an event, and the view model returns new state.
 */
package com.briritia.app.ui.active_plates

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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

/**
 * Holds no state of its own, so every change must come back through the state parameter after
 * onEvent is handled.
 */
@Composable
internal fun ActivePlatesContent(
    state: ActivePlatesState,
    onEvent: (ActivePlatesEvent) -> Unit
) = CustomScaffold {
    Column(
        modifier = Modifier.padding(12.dp),
    ) {
        // The input reports validity apart from the value, so the state keeps the text and its
        // validity flag as separate fields.
        NumberTextInput(
            value = state.nationalCode,
            onValueChange = { nationalCode -> onEvent(ActivePlatesEvent.NationalCodeEntered(nationalCode)) },
            numberType = NumberType.NATIONAL_CODE,
            onValidationChange = { isValid: Boolean ->  onEvent(ActivePlatesEvent.OnNationalCodeValidation(isValid)) }
        )

        Spacer(modifier = Modifier.height(12.dp))

        NumberTextInput(
            value = state.phoneNumber,
            onValueChange = { phoneNumber -> onEvent(ActivePlatesEvent.PhoneNumberEntered(phoneNumber)) },
            numberType = NumberType.MOBILE_PHONE_NUMBER,
            onValidationChange = { isValid: Boolean -> onEvent(ActivePlatesEvent.OnPhoneNumberValidation(isValid)) }
        )

        Spacer(modifier = Modifier.height(12.dp))

        CustomButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.continue_),
            onClick = { onEvent(ActivePlatesEvent.ConfirmButtonClicked) },
            enabled = state.isPhoneNumberValid && state.isNationalCodeValid
        )

        // Limits the history to transactions of the plate-number inquiry type.
        InquiryResultHistoryWithPreview(
            Transaction.Type.PLATE_NUMBERS_INQUIRY
        )
    }
}

@LightAndDarkPreview
@Composable
private fun ActivePlatesPreview() = JiringTheme() {
    // The empty onEvent drops all input, so the preview shows only the default state.
    ActivePlatesContent(state = ActivePlatesState()) {}
}

@Composable
fun ActivePlatesScreen(
    viewModel: ActivePlatesViewModel = hiltViewModel(),
    navigateToPayment: (nationalCode:String,phoneNumber:String) -> Unit
) {
    // A Unit key starts this collector once when the screen enters composition, and recomposition
    // does not restart it.
    LaunchedEffect(key1 = Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when(event) {
                is ActivePlatesViewModel.UiEvent.NavigateToPayment -> navigateToPayment(event.nationalCode, event.phoneNumber)
            }
        }
    }
    ActivePlatesContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent
    )
}
