/*
 * Renders the wallet top-up card as a stateless view that reads the amount, its validity, the
 * charge limits and the suggested amounts from WalletState. Every user action goes back through
 * onEvent as a WalletEvent, so the state holder sets the new amount and its validity. This
 * composable only shows them on the next recomposition. Typing, tapping a suggestion and the step
 * buttons all end in amount events, while both the keyboard Done action and the main button are
 * gated on state.isAmountValid.
 */
package com.briritia.app.ui.wallet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.component.button.CustomOutlinedButton
import com.briritia.app.ui.component.number_input.SteppableAmountInput
import com.briritia.app.ui.custom.NumberType
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.wallet.WalletEvent
import com.briritia.app.ui.wallet.WalletState
import com.briritia.app.util.CurrencyFormatter
import com.briritia.app.util.input.SupportingTextHelper

@Composable
fun ChargeWallet(state: WalletState, onEvent: (WalletEvent) -> Unit) {
    CustomCard(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            CustomText(
                stringResource(R.string.charge_wallet_title),
                Modifier.fillMaxWidth(),
                TextAlign.Center,
                MaterialTheme.typography.titleMedium
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The input gets the min and max limits and reports its own validity through
            // onValidationChange, because this card never checks the range itself. onDone reads
            // isAmountValid from the state of the latest composition, so Done sends ChargeWallet
            // only when that state was valid.
            SteppableAmountInput(
                value = state.amount,
                onValueChange = { amount: String -> onEvent(WalletEvent.AmountChanged(amount)) },
                onIncrement = { onEvent(WalletEvent.IncreaseAmount) },
                onDecrement = { onEvent(WalletEvent.DecreaseAmount) },
                onValidationChange = { valid: Boolean -> onEvent(WalletEvent.AmountValidationChanged(valid)) },
                onDone = { if (state.isAmountValid) onEvent(WalletEvent.ChargeWallet) },
                minValue = state.minimumChargeAmount,
                maxValue = state.maximumChargeAmount
            )
            // Computed on every recomposition, even when it is hidden below because the amount is
            // empty.
            val supportingText = SupportingTextHelper.getPriceSupportingText(state.amount, NumberType.PRICE, state.minimumChargeAmount, state.maximumChargeAmount)
            Spacer(modifier = Modifier.height(8.dp))
            if (state.amount.isNotEmpty()) {
                // The helper text switches to the theme's error colour whenever the state marks
                // the amount invalid.
                CustomText(
                    supportingText,
                    style = MaterialTheme.typography.bodySmall,
                    color = if (state.isAmountValid) {
                        MaterialTheme.colorScheme.onBackground
                    } else {
                        MaterialTheme.colorScheme.error
                    }
                )
            } else {
                // Keeps the layout height stable while no amount is entered
                Spacer(modifier = Modifier.height(16.dp))
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Quick-pick buttons for the suggested amounts
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each suggestion gets an equal share of the row through weight(1f), after the
                // 8.dp gaps. For example, three suggestions split the width minus 16.dp. A click
                // sends the raw suggestion string, not its formatted label, as AmountChanged.
                state.suggestionAmounts.forEach { suggestion ->
                    CustomOutlinedButton(
                        modifier = Modifier.weight(1f),
                        horizontalPadding = 2.dp,
                        text = CurrencyFormatter.format(suggestion, false),
                        onClick = { onEvent(WalletEvent.AmountChanged(suggestion)) }
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Enabled by the same isAmountValid flag that gates onDone, so both paths to
            // ChargeWallet follow one rule.
            CustomButton(
                text = stringResource(R.string.charge_wallet_button),
                modifier = Modifier.fillMaxWidth(),
                enabled = state.isAmountValid,
                onClick = { onEvent(WalletEvent.ChargeWallet) }
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun ChargeWalletPreview() {
    JiringTheme {

    }
}
