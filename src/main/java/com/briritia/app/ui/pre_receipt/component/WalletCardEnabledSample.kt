/*
 * Renders WalletCard for the same 350,000 balance, marked as enough.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable

@Composable
fun WalletCardEnabledSample() {
    WalletCard(
        walletBalance = 350_000,
        isWalletBalanceEnough = true
    )
}
