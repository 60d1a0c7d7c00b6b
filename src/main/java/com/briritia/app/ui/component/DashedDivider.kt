/*
 * Draws a dashed rule on a Canvas; the dash pattern is built anew on each draw from the current
 * size.
 */
package com.briritia.app.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal line across the full width, drawn as dashes of [dashLength] px with gaps of
 * [gapLength] px.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color,
    dashLength: Float = 10f,
    gapLength: Float = 10f,
    thickness: Dp = 1.dp
) {
    // The canvas is exactly as tall as the stroke, so a line at mid-height fills it.
    Canvas(modifier = modifier.fillMaxWidth().height(thickness)) {
        // Dash and gap lengths are raw pixels, not dp, so the default 10px dashes look shorter on
        // denser screens while thickness scales.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2),
            end = Offset(size.width, size.height / 2),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength))
        )
    }
}
