/*
 * Renders a summary card for a card-to-card transfer, reading everything from one
 * TransferScreenInfo: origin card, a down arrow, destination card, an optional description line,
 * and the amount on a gradient strip. Each card's color string is parsed by getArrowColor to tint
 * one half of the arrow, and the theme's primary color is used when a card has no usable color.
 * The gradient is built before the layout because it is only applied to the amount strip at the
 * bottom. The composable holds no state, so each recomposition redraws it from the passed info.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.domain.model.BankCardInfo
import com.briritia.app.ui.card_to_card.component.BankCardItem
import com.briritia.app.ui.card_to_card.util.TransferScreenInfo
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.DoubleArrowDown
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

@Composable
fun CardToCardTransferDetail(
    modifier: Modifier = Modifier,
    transferScreenInfo: TransferScreenInfo
) {
    CustomCard(
        modifier = modifier
    ) {
        // Picks one of two symmetric alpha ramps by the system dark-mode setting. In dark mode 11
        // stops go from 0.5 at the edges to 0.1 in the middle. In light mode 9 stops go from 0.9
        // to 0.5. Either way the strip is faded in the center and strongest at both sides.
        val containerGradientColor = Brush.horizontalGradient(
            if (isSystemInDarkTheme()) {
                listOf(
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.5f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.45f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.35f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.25f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.1f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.15f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.25f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.35f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.45f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.5f),
                )
            } else {
                listOf(
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.9f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.8f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.7f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.6f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.5f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.6f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.7f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.8f),
                    MaterialTheme.colorScheme.tertiary.copy(alpha = 0.9f),
                )
            }
        )
        // The 16dp padding applies only to this column. The amount text below sits outside it, so
        // its gradient spans the card's full width.
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomText(
                text = stringResource(R.string.origin_card),
                modifier = Modifier
                    .padding(start = 4.dp)
            )
            Spacer(modifier = Modifier.height(4.dp))
            BankCardItem(modifier = Modifier.padding(horizontal = 10.dp), cardInfo = transferScreenInfo.originCard)
            // The Box overlays two children: the arrow is centered across the full width, while
            // the destination label stays at the start. The label's 12dp top padding places it
            // lower than the arrow's top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The upper half takes the origin card's color and the lower half the destination
                // card's. Each falls back to the theme primary on its own, so one card can be
                // tinted while the other is not.
                DoubleArrowDown(
                    modifier = Modifier
                        .align(Alignment.Center),
                    size = 30.dp,
                    upperColor = transferScreenInfo.originCard.getArrowColor()
                        ?: MaterialTheme.colorScheme.primary,
                    lowerColor = transferScreenInfo.destinationCard.getArrowColor()
                        ?: MaterialTheme.colorScheme.primary
                )
                CustomText(
                    text = stringResource(R.string.destination_card),
                    modifier = Modifier
                        .padding(start = 4.dp, top = 12.dp)
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            BankCardItem(modifier = Modifier.padding(horizontal = 10.dp), cardInfo = transferScreenInfo.destinationCard)
            // An empty description becomes null, so neither the spacer nor the text is emitted. A
            // description of only spaces is not empty and still renders as a blank line.
            val cardDescription = transferScreenInfo.description.ifEmpty { null }
            cardDescription?.let {
                Spacer(modifier = Modifier.height(12.dp))
                // The description is limited to one line and truncated with an ellipsis, so long
                // text never changes the card's height.
                CustomText(
                    text = cardDescription,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }
        }
        // The price is turned into a string and formatted with a fixed suffix appended after the
        // amount. The sample price 20001 is passed as "20001".
        CustomText(
            text = CurrencyFormatter.format(
                amount = transferScreenInfo.price.toString(),
                1L,
                endText = " \u0631\u06CC\u0627\u0644"
            ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    brush = containerGradientColor
                )
                .padding(
                    horizontal = 0.dp,
                    vertical = 12.dp
                )
        )
    }
}

// Parses the card's color string; null when it is missing or malformed.
private fun BankCardInfo.getArrowColor(): Color? {
    // The color is trimmed before parsing, so " #FF0000 " parses the same as "#FF0000". A null
    // color skips parsing and yields null.
    return try {
        color?.trim()?.let { Color(android.graphics.Color.parseColor(it)) }
    } catch (_: Exception) {
        null
    }
}

/**
 * The preview gives both cards the same masked pan and an empty description, so the description
 * row stays hidden in it.
 */
@LightAndDarkPreview
@Composable
private fun CardToCardTransferDetailPreview() {
    JiringTheme(
        content = {
            CardToCardTransferDetail(
                transferScreenInfo = TransferScreenInfo(
                    originCard = BankCardInfo.sampleData[0].copy(
                        pan = "603799**4516"
                    ),
                    destinationCard = BankCardInfo.sampleData[1].copy(
                        pan = "603799**4516"
                    ),
                    price = 20001,
                    description = ""
                )
            )
        }
    )
}
