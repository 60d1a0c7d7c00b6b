/*
 * Picks the detail panel shown for the selected payment method on the pre-receipt screen, reading
 * everything from PreReceiptScreenState. The panel is anchored to the bottom centre of a
 * full-width box: the wallet card for JIRING_WALLET and the gateway info section for IPG.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun PaymentMethodDetails(
    state: PreReceiptScreenState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        when (state.selectedPaymentMethod) {
            PaymentMethod.JIRING_WALLET -> {
                // A null wallet balance is shown as 0.
                WalletCard(
                    walletBalance = state.walletBalance ?: 0L,
                    isWalletBalanceEnough = state.isWalletBalanceEnough,
                )
            }

            PaymentMethod.IPG -> {
                // The waiting flag needs both a non-empty description and a payment amount below
                // minimumIpgAmount. For example, an amount of 5000 with a minimum of 10000 gives
                // true, but the same numbers with an empty description give false.
                IpgInfoSection(
                    isWaitingTransaction = state.paymentMethodsDescription.isNotEmpty() &&
                        state.paymentAmount < state.minimumIpgAmount,
                    description = state.paymentMethodsDescription,
                )
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun PaymentMethodDetailsPreview() {
    JiringTheme {}
}
