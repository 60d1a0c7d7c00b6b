/*
 * Renders a centered, full-width card with a wallet balance label, the balance formatted with a
 * currency suffix inside a tinted pill, and an extra message line only when the balance is not
 * enough. The caller supplies both the balance and the sufficiency flag, and the card computes
 * neither. The flag picks the receipt color palette for the pill and decides whether the trailing
 * spacer and message are emitted.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.receipt.components.getReceiptColorPalette
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * The balance is turned into its decimal string before formatting, so a negative value reaches the
 * formatter with its minus sign. The flag is used as given and is never compared against any
 * amount here.
 */
@Composable
fun WalletCard(
    modifier: Modifier = Modifier,
    walletBalance: Long,
    isWalletBalanceEnough: Boolean
) {
    val cardElevation = CardDefaults.cardElevation()

    // The container is transparent, so the card shows whatever lies behind it while keeping the
    // default elevation. The caller's modifier is extended rather than replaced, so its modifiers
    // come before the width and padding added here.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.layout_dp_2)),
        colors = CardDefaults.cardColors().copy(containerColor = Color.Transparent),
        elevation = cardElevation
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            CustomText(
                text = stringResource(R.string.wallet_balance),
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // The clip, background and border share one 8dp rounded shape, so the tint and outline
            // follow the corners. Padding comes last in the chain, so it insets the text inside
            // the border. The fill and border use the palette's container color at 0.2 and 0.3
            // alpha.
            CustomText(
                text = CurrencyFormatter
                    .format(walletBalance.toString(), false) + " " +
                        stringResource(R.string.currency_idr),
                color = getReceiptColorPalette(useHighContrast = isWalletBalanceEnough)
                    .onPriceContainerColor.copy(alpha = 0.9f),
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Medium),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(getReceiptColorPalette(useHighContrast = isWalletBalanceEnough).priceContainerColor.copy(alpha = 0.2f), RoundedCornerShape(8.dp))
                    .border(1.dp, getReceiptColorPalette(useHighContrast = isWalletBalanceEnough).priceContainerColor.copy(alpha = 0.3f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                textAlign = TextAlign.Center,
                maxLines = 1,
            )

            // With the flag true nothing follows the pill, so the column ends without a trailing
            // spacer.
            if (!isWalletBalanceEnough) {
                Spacer(modifier = Modifier.height(8.dp))

                CustomText(
                    text = stringResource(R.string.a11y_wallet_balance_not_enough),
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun WalletCardPreview() {
    JiringTheme {
        WalletCard(walletBalance = 1000000, isWalletBalanceEnough = true)
    }
}

/**
 * This uses the same 1000000 balance as the other preview but sets the flag to false, so the pill
 * palette changes and the message line appears.
 */
@LightAndDarkPreview
@Composable
private fun WalletCardWithBalanceNotEnoughPreview() {
    JiringTheme {
        WalletCard(walletBalance = 1000000, isWalletBalanceEnough = false)
    }
}
