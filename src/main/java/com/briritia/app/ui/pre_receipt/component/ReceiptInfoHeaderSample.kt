/*
 * Draws a centered, full-width title over a vertical gradient and leaves an 8 dp gap below it. The
 * gradient runs from the receipt palette's background at full opacity to the same colour at half
 * opacity. Because the palette is always requested with isDarkTheme set to true, the dark colours
 * are used whatever the system theme is.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.receipt.components.getReceiptColorPalette

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list item block.
 */
@Composable
fun LazyItemScope.ReceiptInfoHeaderSample() {

    // The background is applied before padding, so the gradient fills the 8 dp padded border as
    // well as the text area.
    CustomText(
        text = stringResource(id = R.string.register_receipt_info),
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    listOf(
                        getReceiptColorPalette(
                            isDarkTheme = true
                        ).backgroundColor.copy(alpha = 1f),
                        getReceiptColorPalette(
                            isDarkTheme = true
                        ).backgroundColor.copy(alpha = 0.5f)
                    )
                )
            )
            .padding(8.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.bodyLarge
    )

    Spacer(modifier = Modifier.height(8.dp))
}
