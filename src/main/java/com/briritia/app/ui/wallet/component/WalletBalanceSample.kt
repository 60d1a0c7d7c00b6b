/*
 * Renders WalletBalance with the fixed balance string 250000 for inspection.
 */
package com.briritia.app.ui.wallet.component

import androidx.compose.runtime.Composable

@Composable
private fun walletBalanceSample() {
    WalletBalance("250000")
}
