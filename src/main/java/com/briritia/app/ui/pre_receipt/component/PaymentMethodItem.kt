/*
 * Draws one selectable payment-method tile: an icon in a rounded 48 dp frame with its label
 * underneath. When isSelected becomes true, the frame flips around its vertical axis. The frame
 * border, icon tint and label text all switch to the primary color when selected. A tap is passed
 * to onClick without any ripple.
 */
package com.briritia.app.ui.pre_receipt.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.launch

/**
 * The tile holds no selection state of its own: the caller must change isSelected inside onClick,
 * or the colors and flip never change.
 */
@Composable
fun PaymentMethodItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    label: String,
    isSelected: Boolean = false,
    onClick: () -> Unit
) {
    // Holds the frame's Y rotation in degrees, which graphicsLayer reads. It is remembered so it
    // survives recomposition, and it starts at 0 so an unselected tile is drawn flat.
    val flipAngle = remember { androidx.compose.animation.core.Animatable(0f) }
    // Jobs launched in this scope are not children of the LaunchedEffect, so a flip that has
    // started keeps running even if isSelected changes back. It stops only when the tile leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()

    // animation that runs when isSelected changes to true
    androidx.compose.runtime.LaunchedEffect(isSelected) {
        // Only a change to true animates; a change to false leaves the angle as it is.
        if (isSelected) {
            coroutineScope.launch {
                // animate from 180 → 360 → snap 0 (so it appears like a flip completing)
                flipAngle.snapTo(180f)
                // The frame turns from 180 to 360 degrees over 500 ms. Because 360 looks the same
                // as 0, snapping back to 0 afterwards causes no visible jump.
                flipAngle.animateTo(targetValue = 360f, animationSpec = tween(500))
                flipAngle.snapTo(0f)
            }
        }
    }

    // This one color is shared by the border, the icon tint and the label.
    val iconColor = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

    // Paired with indication = null, this remembered source makes the click show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // use Box with .background and .border (Modifier.border) for the round frame
        Box(
            modifier = Modifier
                .graphicsLayer {
                    // The angle is read inside the layer block, so each animation frame updates
                    // only the layer and does not recompose the Column.
                    rotationY = flipAngle.value
                }
                .size(48.dp)
                .clip(RoundedCornerShape(12.dp))
                .border(
                    width = 1.dp,
                    color = iconColor,
                    shape = RoundedCornerShape(12.dp)
                )
                .background(
                    color = if (isSelected)
                        MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
                    else
                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.1f)
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = label,
                tint = iconColor
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The selected style is bold bodyMedium, which is larger than bodySmall, so the tile's
        // width can change; wrapContentWidth lets the Column follow it.
        CustomText(
            text = label,
            style = if (isSelected) MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            else MaterialTheme.typography.bodySmall,
            color = iconColor
        )
    }
}


/**
 * Shows only the unselected state, so the preview never shows the flip.
 */
@LightAndDarkPreview
@Composable
private fun PaymentMethodItemPreview() {
    JiringTheme {
        PaymentMethodItem(
            iconRes = R.drawable.ic_w_card,
            label = "Cash",
            onClick = {}
        )
    }
}
