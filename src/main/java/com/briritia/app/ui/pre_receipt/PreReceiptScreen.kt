/*
 * Connects the payment view model to a stateless layout. State flows down as
 * PreReceiptScreenState, user actions flow back as PreReceiptEvent through onEvent, and one-off
 * navigation arrives on the view model's event flow. A lifecycle observer reloads the balance
 * whenever the screen resumes. PreReceiptContent stacks the header, amount, details,
 * payment-method card and pay button, and it draws a dimmed spinner over all of them while
 * loading.
 */
package com.briritia.app.ui.pre_receipt

import android.os.Parcelable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LoadingSpinner
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.pre_receipt.component.AmountSection
import com.briritia.app.ui.pre_receipt.component.ReceiptIconImage
import com.briritia.app.ui.pre_receipt.component.ReceiptInfoSection
import com.briritia.app.ui.pre_receipt.component.WalletSelectorCard
import com.briritia.app.ui.pre_receipt.model.BillBatchPaymentResult
import com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * The pre-receipt (payment) screen. Every way out is a callback: a receipt, an inquiry result,
 * the bank page (url and token) or the batch-bill result.
 */
@Composable
fun PreReceiptScreen(
    viewModel: PreReceiptViewModel = hiltViewModel(),
    navigateToNewReceipt: (ReceiptInfo) -> Unit,
    navigateToInquiryResult: (Parcelable) -> Unit,
    navigateToIPG: (url: String, token: String) -> Unit,
    navigateToResultRoute: (BillBatchPaymentResult) -> Unit,
) {
    // State is collected only while the lifecycle is at least STARTED.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Collected once for the screen's lifetime; each event is handled by a single collector.
    LaunchedEffect(Unit) {
        // Because this uses collectLatest, a newer event cancels a handler that is still running.
        viewModel.eventFlow.collectLatest { event ->
            when (event) {
                is PreReceiptViewModel.UiEvent.NavigateToReceipt -> navigateToNewReceipt(event.receiptInfo)
                is PreReceiptViewModel.UiEvent.NavigateToInquiryResult -> navigateToInquiryResult(event.result)
                is PreReceiptViewModel.UiEvent.NavigateToUrl -> navigateToIPG(event.url, event.token)
                is PreReceiptViewModel.UiEvent.NavigateToBillBatchPaymentResult -> navigateToResultRoute(event.result)
            }
        }
    }

    // The effect is keyed on this owner, so a new owner removes the old observer and registers a
    // fresh one.
    val lifecycleOwner = LocalLifecycleOwner.current
    // ON_RESUME also fires on first entry, so the balance loads then and again on each return,
    // such as from the bank page.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Nothing here deduplicates calls, so every resume calls getBalance again.
                    viewModel.getBalance()
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from calling into the view model after the
        // screen leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Passing the method reference keeps PreReceiptContent free of any view-model dependency.
    PreReceiptContent(
        uiState = state,
        onEvent = viewModel::onEvent,
    )
}

/**
 * Header (icon and title), the amount to pay with the description, the details, the payment
 * method choice and the pay button. All input goes out through onEvent.
 */
@Composable
fun PreReceiptContent(
    modifier: Modifier = Modifier,
    uiState: PreReceiptScreenState,
    onEvent: (PreReceiptEvent) -> Unit,
) {
    // The Box exists so the loading overlay can be stacked above the column.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The receipt title doubles as the icon's content description.
                ReceiptIconImage(source = uiState.icon, contentDescription = uiState.receiptTitle)
                Spacer(modifier = Modifier.width(12.dp))
                CustomText(
                    text = uiState.receiptTitle,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            // description may be null, and in that case AmountSection leaves out its message text.
            AmountSection(amount = uiState.servicePrice, message = uiState.description)

            // The details list scrolls on its own and takes the height left over.
            if (uiState.receiptDetails.isNotEmpty()) {
                ReceiptInfoSection(modifier = Modifier.weight(1f), items = uiState.receiptDetails)
            } else {
                // With no details, this weighted spacer still pushes the wallet card and pay
                // button to the bottom.
                Spacer(modifier = Modifier.weight(1f))
            }

            // The whole state is passed down, and a method change comes back as
            // OnSelectedPaymentMethodChanged.
            WalletSelectorCard(
                state = uiState,
                onSelectedPaymentMethodChanged = { onEvent(PreReceiptEvent.OnSelectedPaymentMethodChanged(it)) },
            )

            // paymentButtonEnabled alone decides whether the button can be pressed. isLoading only
            // switches on the button's own loading look.
            CustomButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.pay),
                enabled = uiState.paymentButtonEnabled,
                isLoading = uiState.isLoading,
                onClick = { onEvent(PreReceiptEvent.OnPayClicked) },
            )
        }

        // The spinner is drawn after the Column, so it sits on top with a black backdrop at 30%
        // alpha.
        if (uiState.isLoading) {
            LoadingSpinner(backgroundColor = Color.Black.copy(alpha = 0.3f))
        }
    }
}
