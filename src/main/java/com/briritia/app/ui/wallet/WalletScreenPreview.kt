/*
 * Shows the wallet content in the IDE preview with sample amount, suggestion and balance values,
 * and an event handler that ignores every event.
 */
package com.briritia.app.ui.wallet

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
private fun WalletScreenPreview() {
    WalletContent(
        state = WalletState(
            amount = "2000",
            suggestionAmounts = listOf("50000", "100000", "200000"),
            balance = "250000"
        ),
        onEvent = {}
    )
}
