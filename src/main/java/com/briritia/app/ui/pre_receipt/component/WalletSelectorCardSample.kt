/*
 * Renders WalletSelectorCard from the shared sample state, and an empty callback ignores payment
 * method changes.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState

@Composable
fun WalletSelectorCardSample() {
    WalletSelectorCard(
        state = PreReceiptScreenState.sampleData,
        onSelectedPaymentMethodChanged = {}
    )
}
