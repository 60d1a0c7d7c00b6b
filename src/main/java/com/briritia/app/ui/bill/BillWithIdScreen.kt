/*
 * Renders a form for a bill ID and a payment ID with a confirm button, and passes the user's input
 * to a view model. BillWithIdContent has no state of its own: it draws from the state it receives
 * and reports every edit or click as an event. BillWithIdScreen connects it to the view model by
 * reading its state flow and listening to its one-off events. A NavigateToPayment event passes the
 * request and amount up to the caller.
 */
package com.briritia.app.ui.bill

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.briritia.app.R
import com.briritia.app.data.remote.bill.request.PayBillRequest
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.number_input.NumberTextInput
import com.briritia.app.ui.component.snackbar.CustomScaffold
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme

/**
 * The preview shows only an empty themed scaffold, not the form.
 */
@PreviewLightDark
@Composable
private fun BillWithIdScreenPreview() {
    JiringTheme {
        CustomScaffold {
        }
    }
}

@Composable
fun BillWithIdContent(
    state: BillWithIdState,
    onEvent: (BillWithIdEvent) -> Unit,
) {
    CustomScaffold {
        Column(
            modifier = Modifier
                .padding(12.dp),
        ) {
            // Each keystroke goes out as an event, so the field shows only what the view model
            // sends back in state.
            NumberTextInput(
                value = state.billId,
                onValueChange = { onEvent(BillWithIdEvent.BillIdChanged(it)) },
                numberType = NumberType.BILL_ID
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )
            NumberTextInput(
                value = state.paymentId,
                onValueChange = { onEvent(BillWithIdEvent.PaymentIdChanged(it)) },
                numberType = NumberType.PAYMENT_ID
            )
            Spacer(
                modifier = Modifier
                    .height(12.dp)
            )

            val confirmText = stringResource(R.string.confirm)
            // The view model decides when the button is enabled, so nothing here checks the input.
            CustomButton(
                onClick = { onEvent(BillWithIdEvent.ConfirmButtonClicked) },
                text = confirmText,
                enabled = state.isConfirmButtonEnabled,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
fun BillWithIdScreen(
    model: BillWithIdViewModel = hiltViewModel(),
    navigateToPayment: (PayBillRequest, Long) -> Unit,
) {
    // The Unit key starts collection once when the screen enters composition and cancels it when
    // the screen leaves.
    LaunchedEffect(Unit) {
        model.eventFlow.collect { event ->
            when (event) {
                is BillWithIdViewModel.UiEvent.NavigateToPayment -> {
                    navigateToPayment(event.payBillRequest, event.amount)
                }
            }
        }
    }
    // The lifecycle-aware state stops collecting while the screen is below the started state.
    BillWithIdContent(
        state = model.state.collectAsStateWithLifecycle().value,
        onEvent = model::onEvent
    )
}
