/*
 * Draws a full-width, rounded, bordered card that centers its content: a heading string, a
 * highlighted pill holding the donation amount, and an optional message underneath. The amount is
 * shown as a number without a currency symbol, followed by a unit string from resources. The
 * pill's colors all come from the receipt palette requested with useHighContrast = true. The
 * preview renders the card with a sample amount and message.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.receipt.components.getReceiptColorPalette
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.CurrencyFormatter

/**
 * The Long amount is converted to a string before formatting. A null message only removes the last
 * text; the spacer above it is still drawn.
 */
@Composable
fun AmountSection(amount: Long, message: String?) {
    Column(
        modifier =
            Modifier.fillMaxWidth()
                .border(1.dp, MaterialTheme.colorScheme.onBackground, RoundedCornerShape(12.dp))
                .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CustomText(
            stringResource(R.string.donation_amount),
            modifier =
                Modifier.fillMaxWidth().padding(
                    horizontal = dimensionResource(R.dimen.spacing_default),
                ),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The pill has no fillMaxWidth, so it is only as wide as its text and is centered by the
        // column's alignment. Clipping comes before background so the fill follows the 12dp
        // corners, and the border uses the same shape so the outline lines up with the fill.
        Row(
            modifier =
                Modifier.clip(RoundedCornerShape(12.dp))
                    .background(color = getReceiptColorPalette(useHighContrast = true).receiptContainerColor)
                    .border(
                        1.dp,
                        getReceiptColorPalette(useHighContrast = true).onReceiptContainerColor.copy(
                            alpha = 0.6f,
                        ),
                        RoundedCornerShape(12.dp),
                    ).padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text is built as "<formatted amount> <unit string>" with one space between them.
            // For example, 50000 is passed as "50000" with showCurrency = false, and the unit text
            // is appended. maxLines = 1 keeps a long amount from wrapping inside the pill.
            CustomText(
                text =
                    "${
                        CurrencyFormatter.format(
                            amount = amount.toString(),
                            showCurrency = false,
                        )
                    } ${stringResource(R.string.product_stage)}",
                modifier = Modifier.align(Alignment.CenterVertically),
                style = MaterialTheme.typography.titleLarge,
                color = getReceiptColorPalette(useHighContrast = true).onReceiptContainerColor,
                maxLines = 1,
            )
        }
        // This gap is always added, even when there is no message to follow it.
        Spacer(modifier = Modifier.height(8.dp))
        if (message != null) {
            CustomText(
                text = message,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier.fillMaxWidth().padding(
                        horizontal = dimensionResource(R.dimen.spacing_default),
                    ),
            )
        }
    }
}

/**
 * A non-null message is passed so the optional line appears in the preview.
 */
@LightAndDarkPreview
@Composable
fun AmountSectionPreview() {
    JiringTheme {
        AmountSection(
            amount = 50000,
            message = "Thank you for your donation!",
        )
    }
}
