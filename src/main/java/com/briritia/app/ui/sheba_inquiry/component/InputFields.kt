/*
 * Shows the input form that matches the selected inquiry tab and turns each user action into a
 * ShebaInquiryEvent sent through onEvent. Values flow down from ShebaInquiryState and changes flow
 * back up as events. The composable keeps no field values of its own, so what each field shows
 * depends on the caller updating state in response to those events.
 */
package com.briritia.app.ui.sheba_inquiry.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.briritia.app.ui.sheba_inquiry.ShebaInquiryEvent
import com.briritia.app.ui.sheba_inquiry.ShebaInquiryState

@Composable
fun InputFields(
    modifier: Modifier = Modifier,
    state: ShebaInquiryState,
    onEvent: (ShebaInquiryEvent) -> Unit,
) {
    // Remembered with no keys, so one lambda instance is reused across recompositions and shared
    // by all three forms; it keeps the onEvent captured in the first composition.
    val onScanClick = remember { { onEvent(ShebaInquiryEvent.ScannerButtonClicked) } }

    // The when over the sealed InquiryTab is exhaustive, so adding a tab object will not compile
    // until it has a branch here. Only the account form receives selectedBank and a bank-selection
    // callback; the card form gets the bank list but cannot select one.
    when (state.selectedTab) {
        is InquiryTab.CardToSheba -> CardToShebaFields(
            modifier = modifier,
            cardNumber = state.cardNumber,
            onCardNumberChange = { onEvent(ShebaInquiryEvent.CardNumberChanged(it)) },
            onCardValidityChange = { onEvent(ShebaInquiryEvent.CardNumberValidationChanged(it)) },
            banks = state.banks,
            onScannerClicked = onScanClick
        )

        is InquiryTab.AccountToSheba -> AccountToShebaFields(
            modifier = modifier,
            accountNumber = state.accountNumber,
            accountNumberChanged = { onEvent(ShebaInquiryEvent.AccountNumberChanged(it)) },
            onAccountNumberValidation = { onEvent(ShebaInquiryEvent.AccountNumberValidationChanged(it)) },
            response = state.selectedBank,
            banks = state.banks,
            onBankSelected = { onEvent(ShebaInquiryEvent.BankSelected(it)) },
            onScannerClicked = onScanClick
        )

        is InquiryTab.ShebaToAccount -> ShebaToAccountFields(
            modifier = modifier,
            sheba = state.sheba,
            onShebaChanged = { onEvent(ShebaInquiryEvent.ShebaNumberChanged(it)) },
            onShebaValidation = { onEvent(ShebaInquiryEvent.ShebaNumberValidationChanged(it)) },
            onScannerClicked = onScanClick
        )
    }
}
