/*
 * Draws one transaction-history filter option as an outlined, transparent button with an optional
 * remote icon and a centered label. The item's isSelected flag picks one colour, which is used for
 * both the border and the label text. A click hands the same item back to the caller, so selection
 * state lives outside this composable.
 */
package com.briritia.app.ui.transaction_history_filter.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData

/**
 * Holds no state of its own: the look follows only the passed item, so a selection change shows
 * once the caller supplies an item with a different isSelected.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TransactionFilterItem(
    modifier: Modifier = Modifier,
    transactionFilterItem: TransactionFilterItemData,
    onClick: (TransactionFilterItemData) -> Unit
) {
    // The transparent container and zero elevation leave the border and label colour as the only
    // signs of selection.
    Button(
        onClick = { onClick(transactionFilterItem) },
        modifier = modifier.padding(4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors().copy(
            containerColor = Color.Transparent
        ),
        elevation = ButtonDefaults.buttonElevation(0.dp),
        border = BorderStroke(1.dp, getItemColor(transactionFilterItem)),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // Only load the icon when it is a non-blank http(s) URL
            transactionFilterItem.iconUrl
                ?.takeIf {
                    it.isNotBlank()
                            && it.startsWith("http")
                }?.let { iconUrl ->
                    GlideImage(
                        model = iconUrl,
                        contentDescription = transactionFilterItem.type,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            // The spacer is added even when no icon is drawn, so an item whose iconUrl is null,
            // blank or not starting with "http" still starts its content with an 8dp gap.
            Spacer(modifier = Modifier.width(8.dp))
            // The weight makes the label fill the width left after the icon and spacer, and
            // TextAlign.Center centres the text within that space.
            CustomText(
                transactionFilterItem.labelPersian,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontWeight = FontWeight.Medium
                ),
                color = getItemColor(transactionFilterItem)
            )
        }
    }
}

/**
 * Called for both the border and the label so the two always match. It must be composable because
 * it reads MaterialTheme.colorScheme.
 */
@Composable
private fun getItemColor(transactionFilterItem: TransactionFilterItemData): Color =
    if (transactionFilterItem.isSelected) MaterialTheme.colorScheme.primary
    else MaterialTheme.colorScheme.onBackground

@LightAndDarkPreview
@Composable
private fun TransactionFilterItemPreview() {
    // The theme wrapper lets MaterialTheme colours resolve in the preview, which shows the sample
    // item with a click that does nothing.
    JiringTheme {
        TransactionFilterItem(
            transactionFilterItem = TransactionFilterItemData.sampleData,
            onClick = {}
        )
    }
}
