package com.briritia.app.ui.home.component

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * The bottom bar's outline: a rounded rectangle with a round notch cut into the middle of its top
 * edge, [radius] plus [margin] wide, leaving room for the raised home button.
 */
class BottomBarNotchShape(private val radius: Dp, private val margin: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corner = with(density) { radius.toPx() } / 2f
        val notch = with(density) { (radius + margin).toPx() }
        val bar = Path().apply {
            addRoundRect(RoundRect(Rect(0f, 0f, size.width, size.height), CornerRadius(corner, corner)))
        }
        val cut = Path().apply {
            addOval(Rect(size.width / 2f - notch, -notch, size.width / 2f + notch, notch))
        }
        return Outline.Generic(Path.combine(PathOperation.Difference, bar, cut))
    }
}
