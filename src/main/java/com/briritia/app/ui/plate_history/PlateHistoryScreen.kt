/*
 * Builds the plate history inquiry screen: a plate number field, a national code field and a pay
 * button, with past inquiry results for this transaction type below them. PlateHistoryScreen takes
 * state from a Hilt-provided view model and passes it down to PlateHistoryContent, which turns
 * field edits, validation results and button clicks into PlateHistoryEvent values sent back
 * through onEvent. Navigation to payment flows the other way, as a one-off UiEvent that the screen
 * collects from the view model's eventFlow.
 */
package com.briritia.app.ui.plate_history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.plate.InputPlateNumber
import com.briritia.app.ui.component.plate.PlateNumberInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.inquiry_result_history.InquiryResultHistoryWithPreview
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
private fun PlateHistoryContent(
    state: PlateHistoryState,
    onEvent: (PlateHistoryEvent) -> Unit,
) {
    // Remembered so the same requester survives recomposition; the plate input uses it to move
    // focus to the national code field once the plate is complete.
    val nationalCodeFocusRequester = remember { FocusRequester() }

    CustomScaffold {
        Column(
            modifier =
                Modifier.padding(12.dp),
        ) {
            InputPlateNumber(
                modifier = Modifier.fillMaxWidth(),
                plateNumber = state.plateNumberInput,
                onValueChange = remember(onEvent) { { onEvent(PlateHistoryEvent.PlateNumberEntered(it)) } },
                onPlateCompleted = remember { { nationalCodeFocusRequester.requestFocus() } },
            )

            Spacer(modifier = Modifier.height(12.dp))

            NumberTextInput(
                value = state.nationalCode,
                onValueChange = remember(onEvent) { { onEvent(PlateHistoryEvent.NationalCodeEntered(it)) } },
                numberType = NumberType.NATIONAL_CODE,
                onValidationChange = remember(onEvent) { { onEvent(PlateHistoryEvent.OnNationalCodeValidation(it)) } },
                focusRequester = nationalCodeFocusRequester,
            )

            Spacer(modifier = Modifier.height(12.dp))

            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.text_pay),
                enabled = state.confirmButtonEnabled,
                onClick = remember(onEvent) { { onEvent(PlateHistoryEvent.ConfirmButtonClicked) } },
            )

            InquiryResultHistoryWithPreview(Transaction.Type.PLATE_HISTORY_INQUIRY)
        }
    }
}

@LightAndDarkPreview
@Composable
fun PlateHistoryPreview() {
    JiringTheme {
        // Fixed sample state with a no-op handler, so the preview renders without a view model.
        PlateHistoryContent(
            state =
                PlateHistoryState(
                    nationalCode = "1234567890",
                    plateNumberInput = PlateNumberInput(),
                    isNationalCodeValid = true,
                ),
            onEvent = {},
        )
    }
}

@Composable
fun PlateHistoryScreen(
    viewModel: PlateHistoryViewModel = hiltViewModel(),
    navigateToPayment: (request: PlateHistoryRequest) -> Unit,
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and is cancelled
    // when it leaves; collectLatest drops an unfinished handler if a newer event arrives.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is PlateHistoryViewModel.UiEvent.NavigateToPayment ->
                    navigateToPayment(event.request)
            }
        }
    }

    PlateHistoryContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        onEvent = viewModel::onEvent,
    )
}
