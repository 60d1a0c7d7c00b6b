/*
 * Draws the "add card" tile: a card whose background is a horizontal fade of the theme surface
 * color, from more to less opaque, with a centered label on top. The brush is built once per
 * surface color and drawn in the large theme shape behind the card. The card's height follows the
 * label, and the inner box spans it so the label sits in the middle.
 */
package com.briritia.app.ui.card_to_card.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomCard
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@Composable
fun AddBankCardItem(modifier: Modifier = Modifier) {
    // Calculate gradient only when surface color scheme changes
    val surfaceColor = MaterialTheme.colorScheme.surface
    val gradientBrush = remember(surfaceColor) {
        Brush.horizontalGradient(
            listOf(
                surfaceColor.copy(0.8f), // 0.8 * 255 = 204 --> "CC"
                surfaceColor.copy(0.6f), // 0.6 * 255 = 153 --> "99"
                surfaceColor.copy(0.4f) // 0.4 * 255 = 102 --> "66"
            )
        )
    }
    // The gradient is painted on the modifier passed to CustomCard, and IntrinsicSize.Min sets the
    // card's height to its content's minimum intrinsic height, so the fillMaxSize box below cannot
    // stretch it to the parent's full height.
    CustomCard(
        modifier = modifier
            .background(
                brush = gradientBrush,
                shape = MaterialTheme.shapes.large
            )
            .height(IntrinsicSize.Min)
    ) {
        // The box spans the whole card so the label is centered both horizontally and vertically,
        // whatever width the caller gives.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CustomText(
                stringResource(R.string.add_card),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                letterSpacing = 1.sp
            )
        }
    }
}

@LightAndDarkPreview
@Composable
private fun AddBankCardItemPreview() = JiringTheme {
    AddBankCardItem()
}
