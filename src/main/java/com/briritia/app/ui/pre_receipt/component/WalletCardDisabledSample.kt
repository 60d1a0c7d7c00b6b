package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable

@Composable
fun WalletCardDisabledSample() {
    // Matches the enabled sample's amount, so the two samples differ only in state.
    WalletCard(
        walletAmount = 350_000,
        isWalletEnabled = false
    )
}
