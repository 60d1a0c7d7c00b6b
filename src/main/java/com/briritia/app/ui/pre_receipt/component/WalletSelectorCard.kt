/*
 * Renders the payment-method picker on the pre-receipt screen from a PreReceiptScreenState,
 * showing one PaymentMethodItem per entry in state.paymentMethods. A tap only reports the chosen
 * method through onSelectedPaymentMethodChanged, so the highlight moves only after the caller
 * updates selectedPaymentMethod in the state it passes back. Below the row, the wallet details and
 * the IPG info share one slot, and each is shown through fadeIfVisible according to the current
 * selection.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.data.remote.payment.reqeust.PaymentMethod
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.fadeIfVisible

@Composable
fun WalletSelectorCard(
    modifier: Modifier = Modifier,
    state: PreReceiptScreenState,
    onSelectedPaymentMethodChanged: (PaymentMethod) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.onBackground,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CustomText(
            stringResource(R.string.payment_method_selection_description),
            Modifier.fillMaxWidth(),
            TextAlign.Center,
            MaterialTheme.typography.bodyLarge
        )

        Spacer(modifier = Modifier.height(8.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // An item is highlighted when it equals selectedPaymentMethod, so if no method is
            // selected, none is highlighted. Each click lambda captures its own paymentMethod.
            state.paymentMethods.forEach { paymentMethod ->
                PaymentMethodItem(
                    iconRes = paymentMethod.iconId,
                    label = stringResource(paymentMethod.titleId),
                    isSelected = state.selectedPaymentMethod == paymentMethod,
                    onClick = { onSelectedPaymentMethodChanged(paymentMethod) }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Both children are placed in the same Box, so they overlap rather than stack. Which one
        // appears depends on fadeIfVisible with the selected method.
        Box(modifier = Modifier.padding(bottom = 4.dp), contentAlignment = Alignment.BottomCenter) {
            // A null walletBalance is shown as 0, so the card still draws before the balance is
            // known.
            WalletCard(
                modifier = Modifier.fadeIfVisible(state.selectedPaymentMethod == PaymentMethod.JIRING_WALLET),
                walletBalance = state.walletBalance ?: 0,
                isWalletBalanceEnough = state.isWalletBalanceEnough
            )
            // isWaitingTransaction needs both a non-empty description and an amount under the IPG
            // minimum. For example, amount 5000 with minimum 10000 gives true, but an empty
            // description makes it false.
            IpgInfoSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .fadeIfVisible(state.selectedPaymentMethod == PaymentMethod.IPG),
                isWaitingTransaction = state.paymentMethodsDescription.isNotEmpty() && state.paymentAmount < state.minimumIpgAmount,
                description = state.paymentMethodsDescription
            )
        }
    }
}

@LightAndDarkPreview
@Composable
fun WalletSelectorCardPreview() {
    JiringTheme {
        // Uses a default-constructed state and a no-op callback, so tapping an item in the preview
        // changes nothing.
        WalletSelectorCard(state = PreReceiptScreenState()) {}
    }
}
