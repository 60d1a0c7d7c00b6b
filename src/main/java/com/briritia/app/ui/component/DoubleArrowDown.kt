package com.briritia.app.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.theme.JiringTheme

/**
 * A vectorized double arrow pointing downward.
 *
 * By default, uses the primary color for both arrows: [upperColor] for the first arrow
 * and [lowerColor] for the second arrow.
 *
 * @param modifier Modifier to be applied to the composable
 * @param size The width and height of the icon (default: 24.dp)
 * @param upperColor Color of the upper arrow lines (default: the theme's primary color)
 * @param lowerColor Color of the lower arrow lines (default: the theme's primary color)
 * @param strokeWidth Width of the arrow lines (default: 2.dp)
 */
@Composable
fun DoubleArrowDown(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    upperColor: Color = MaterialTheme.colorScheme.primary,
    lowerColor: Color = MaterialTheme.colorScheme.primary,
    strokeWidth: Dp = 2.dp,
) {
    val density = LocalDensity.current
    val strokeWidthPx = with(density) { strokeWidth.toPx() }
    val sizePx = with(density) { size.toPx() }
    
    // Geometry comes from sizePx, the size parameter, not from the measured canvas size, so a
    // modifier that shrinks the canvas does not rescale the arrows.
    Canvas(modifier = modifier.size(size)) {
        // With the default 24dp, centerX is 12 and the three quarter-values are 6, so each
        // chevron's arms start at x 6 and x 18.
        val centerX = sizePx / 2f
        val verticalOffset = sizePx / 4f
        val arrowHeight = sizePx / 4f
        val horizontalSpread = sizePx / 4f
        
        // Upper arrow (closer to top)
        val upperArrowY = verticalOffset
        // Round caps extend each line by half of strokeWidthPx past its endpoints.
        drawLine(
            color = upperColor,
            start = Offset(centerX - horizontalSpread, upperArrowY),
            end = Offset(centerX, upperArrowY + arrowHeight),
            strokeWidth = strokeWidthPx,
            cap = StrokeCap.Round,
        )
        drawLine(
            color = upperColor,
            start = Offset(centerX + horizontalSpread, upperArrowY),
            end = Offset(centerX, upperArrowY + arrowHeight),
            strokeWidth = strokeWidthPx,
            cap = StrokeCap.Round,
        )
        
        // Lower arrow (closer to bottom)
        val lowerArrowY = arrowHeight * 0.5f / 2f + verticalOffset * 1.5f
        drawLine(
            color = lowerColor,
            start = Offset(centerX - horizontalSpread, lowerArrowY),
            end = Offset(centerX, lowerArrowY + arrowHeight),
            strokeWidth = strokeWidthPx,
            cap = StrokeCap.Round,
        )
        drawLine(
            color = lowerColor,
            start = Offset(centerX + horizontalSpread, lowerArrowY),
            end = Offset(centerX, lowerArrowY + arrowHeight),
            strokeWidth = strokeWidthPx,
            cap = StrokeCap.Round,
        )
    }
}

@LightAndDarkPreview
@Composable
private fun DoubleArrowDownPreview() {
    JiringTheme { DoubleArrowDown() }
}
