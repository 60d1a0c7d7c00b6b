/*
 * Renders WalletCard for a 350,000 balance that is marked as not enough.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.runtime.Composable

@Composable
fun WalletCardDisabledSample() {
    WalletCard(
        walletBalance = 350_000,
        isWalletBalanceEnough = false
    )
}
