/*
 * Builds the card-to-card transfer screen. The outer screen binds a Hilt view model: it feeds the
 * view model's state and countdown into a stateless content composable, and it routes user input
 * back as CardToCardTransferEvent values through a single onEvent callback. It collects a one-shot
 * event stream to hand a ReceiptInfo to the caller's navigation. The content shows the transfer
 * details when present, then the CVV2/OTP form and a transfer button, with a loading spinner
 * emitted on top of that when the state asks for it.
 */
package com.briritia.app.ui.card_to_card.transfer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.card_to_card.transfer.component.CardOtpForm
import com.briritia.app.ui.card_to_card.transfer.component.CardToCardTransferDetail
import com.briritia.app.ui.component.handleKeyboard
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CardToCardTransferScreen(
    viewModel: CardToCardTransferViewModel = hiltViewModel(),
    navigateToReceipt: (
        receiptInfo: ReceiptInfo
    ) -> Unit
) {
    // Keyed on Unit, so collection starts once when the screen enters composition and survives
    // recompositions; it is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier event if a newer one arrives before it
        // finishes.
        viewModel.eventFlow.collectLatest { eventFlow ->
            when (eventFlow) {
                is CardToCardTransferViewModel.UiEvent.NavigateToReceipt -> {
                    navigateToReceipt(
                        eventFlow.receiptInfo
                    )
                }
            }
        }
    }

    // State is unwrapped to its value here, but remainingTime is passed as a State so the
    // countdown is read only where CardOtpForm reads it, and each tick recomposes just those
    // readers.
    CardToCardTransferContent(
        state = viewModel.state.collectAsStateWithLifecycle().value,
        remainingTime = viewModel.remainingTime.collectAsStateWithLifecycle(),
        onEvent = viewModel::onEvent
    )
}

@LightAndDarkPreview
@Composable
private fun CardToCardTransferPreview() {
    JiringTheme {

    }
}

@Composable
fun CardToCardTransferContent(
    state: CardToCardTransferState,
    remainingTime: State<Long>,
    onEvent: (CardToCardTransferEvent) -> Unit
) {
    // The scroll state comes from handleKeyboard and drives verticalScroll below, so the form can
    // scroll while the keyboard is open.
    val scrollState = handleKeyboard()

    // These callbacks are remembered without keys, so the same lambda instances, bound to the
    // first onEvent, are reused on every recomposition.
    val onCVV2Changed = remember {
        { cvv2: String ->
            onEvent(
                CardToCardTransferEvent.CVV2Changed(
                    cvv2 = cvv2
                )
            )
        }
    }
    val onOtpChanged = remember {
        { otp: String ->
            onEvent(
                CardToCardTransferEvent.OtpChanged(
                    otp = otp
                )
            )
        }
    }
    val onRequestOtpButtonClicked = remember {
        {
            onEvent(
                CardToCardTransferEvent.RequestOtpButtonClicked
            )
        }
    }
    val onSaveDestinationCardChanged = remember {
        { isSavedDestinationCard: Boolean ->
            onEvent(
                CardToCardTransferEvent.SaveDestinationCardChanged(
                    saveDestinationCard = isSavedDestinationCard
                )
            )
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(12.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The detail block is skipped while transferScreenInfo is null; the form and button still
        // render.
        state.transferScreenInfo?.let {
            CardToCardTransferDetail(
                transferScreenInfo = it
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Spacer(modifier = Modifier.height(4.dp))

        CardOtpForm(
            state = state,
            onCvv2Changed = onCVV2Changed,
            onOtpChanged = onOtpChanged,
            onRequestOtpClicked = onRequestOtpButtonClicked,
            onSaveDestinationCardChanged = onSaveDestinationCardChanged,
            remainingTime = remainingTime,
            timerColor = MaterialTheme.colorScheme.primary
        )
        Spacer(modifier = Modifier.height(12.dp))
        // Unlike the callbacks above, this one is keyed on onEvent, so a new onEvent yields a new
        // lambda.
        val onTransferButtonClicked = remember(onEvent) {
            {
                onEvent(
                    CardToCardTransferEvent.TransferButtonClicked
                )
            }
        }
        // Enabling and the button's own spinner come from separate flags, so the button can show
        // loading while isTransferButtonEnabled independently decides whether it is clickable.
        CustomButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.transfer),
            onClick = onTransferButtonClicked,
            enabled = state.isTransferButtonEnabled,
            isLoading = state.isTransferLoading
        )
    }

    // This spinner follows isLoading, not isTransferLoading, and is emitted in addition to the
    // Column, so the form stays composed underneath it.
    if (state.isLoading) {
        LoadingSpinner()
    }
}
