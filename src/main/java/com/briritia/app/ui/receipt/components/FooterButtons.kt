/*
 * Draws the receipt screen's action buttons as a two-column lazy grid whose rows stack upward from
 * the bottom. Every button uses the same container and content colors, and the content color also
 * tints its icon. Each click only forwards one ReceiptEvent to onEvent, so the caller does all the
 * handling. Return and Share are always added, while the repeat-transaction and color-guide
 * buttons are added only when their flags are true. A preview renders all four buttons under the
 * app theme.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.CustomButton
import com.briritia.app.ui.receipt.ReceiptEvent
import com.briritia.app.ui.theme.JiringTheme

/**
 * The two flags set how many items the grid gets: two when both are false, three when one is true
 * and four when both are true.
 */
@Composable
fun FooterButtons(
    modifier: Modifier = Modifier,
    onEvent: (ReceiptEvent) -> Unit,
    showRepeatTransactionButton: Boolean,
    showColorGuideButton: Boolean,
    contentColor: Color,
    containerColor: Color
) {
    // With reverseLayout true, the first row (Return and Share) sits at the bottom and later rows
    // appear above it. For example, with three items the one optional button sits alone in the
    // first cell of the upper row. Absolute SpaceAround spaces the columns without mirroring them
    // for right-to-left layouts.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = 2.dp),
        horizontalArrangement = Arrangement.Absolute.SpaceAround,
        reverseLayout = true
    ) {
        // Item order sets grid position: items fill rows two at a time, so this item and the next
        // always form the bottom row.
        item {
            CustomButton(
                modifier = Modifier
                    .padding(4.dp)
                    .onGloballyPositioned { },
                text = stringResource(R.string.return_),
                iconId = R.drawable.ic_home,
                onClick = { onEvent(ReceiptEvent.ReturnButtonClicked) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                ),
                iconColor = contentColor
            )
        }
        item {
            CustomButton(
                modifier = Modifier.padding(4.dp),
                text = stringResource(R.string.share),
                iconId = R.drawable.ic_share,
                onClick = { onEvent(ReceiptEvent.ShareButtonClicked) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = containerColor,
                    contentColor = contentColor
                ),
                iconColor = contentColor
            )
        }
        // Leaving the item out, rather than hiding it, means no empty cell is kept for it.
        if (showRepeatTransactionButton) {
            item {
                CustomButton(
                    modifier = Modifier.padding(4.dp),
                    text = stringResource(R.string.repeat_transaction),
                    iconId = R.drawable.ic_receipt,
                    onClick = {
                        onEvent(ReceiptEvent.RepeatTransactionButtonClicked)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    ),
                    iconColor = contentColor
                )
            }
        }
        // If only this flag is true, this button takes the cell the repeat-transaction button
        // would otherwise fill.
        if (showColorGuideButton) {
            item {
                CustomButton(
                    modifier = Modifier.padding(4.dp),
                    text = stringResource(R.string.color_guide),
                    iconId = R.drawable.ic_color,
                    onClick = {
                        onEvent(ReceiptEvent.ColorGuideButtonClicked)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = contentColor
                    ),
                    iconColor = contentColor
                )
            }
        }
    }
}


@LightAndDarkPreview
@Composable
private fun FooterButtonsPreview() {
    JiringTheme {
        Surface(
            Modifier.fillMaxSize()
        ) {

            // Both flags are true, so the preview shows the full four-button layout; the red and
            // white colors only make the buttons visible in the preview.
            FooterButtons(
                Modifier.fillMaxWidth(),
                onEvent = {},
                showRepeatTransactionButton = true,
                showColorGuideButton = true,
                containerColor = Color.Red,
                contentColor = Color.White
            )
        }
    }
}
