/*
 * Renders ChargeWallet with a fixed WalletState of amount 2000 and three suggested amounts,
 * ignoring every event.
 */
package com.briritia.app.ui.wallet.component

import androidx.compose.runtime.Composable
import com.briritia.app.ui.wallet.WalletState

@Composable
private fun chargeWalletSample() {
    ChargeWallet(
        state = WalletState(
            amount = "2000",
            suggestionAmounts = listOf("50000", "100000", "200000"),
        ),
        onEvent = {},
    )
}
