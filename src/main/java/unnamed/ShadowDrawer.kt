/*
 * Holds four drawing values and a mode chosen by which public constructor is used. Invoking it
 * with a DrawScope either draws on the underlying canvas with a shadow-layer paint or forwards the
 * values to drawDashedDividerLine.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import com.briritia.app.ui.component.drawDashedDividerLine

/**
 * Mode 0 draws a rounded rectangle with a drop shadow behind the content;
 * any other mode draws the dashed divider line with the same parameters.
 */
class ShadowDrawer private constructor(
    private val mode: Int,
    private val blurRadius: Dp,
    private val offsetY: Dp,
    private val shadowColor: Color,
    private val cornerRadius: Dp
) : (DrawScope) -> Unit {

    /**
     * Taking the color last selects mode 1, while the other constructor takes the color first and
     * selects mode 0, so argument order alone picks the drawing.
     */
    constructor(
        blurRadius: Dp,
        offsetY: Dp,
        shadowColor: Color,
        cornerRadius: Dp
    ) : this(
        mode = 1,
        blurRadius = blurRadius,
        offsetY = offsetY,
        shadowColor = shadowColor,
        cornerRadius = cornerRadius
    )

    constructor(
        shadowColor: Color,
        blurRadius: Dp,
        offsetY: Dp,
        cornerRadius: Dp
    ) : this(
        mode = 0,
        blurRadius = blurRadius,
        offsetY = offsetY,
        shadowColor = shadowColor,
        cornerRadius = cornerRadius
    )

    override fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> with(scope) {
                // copy replaces the alpha, so the shadow always uses 35% opacity whatever alpha
                // shadowColor had.
                val shadowColorArgb = shadowColor.copy(alpha = 0.35f).toArgb()
                val transparentColor = shadowColor.copy(alpha = 0f).toArgb()

                drawContext.canvas.apply {
                    val paint = Paint().also {
                        it.asFrameworkPaint().apply {
                            // The fill is fully transparent, so the rectangle body adds no color
                            // of its own and what shows comes from the shadow layer.
                            this.color = transparentColor
                            // Dp values are converted with the scope's density, so 8.dp at density
                            // 2 gives 16 px; the x offset is 0, so the shadow shifts only
                            // vertically.
                            setShadowLayer(
                                blurRadius.toPx(),
                                0f,
                                offsetY.toPx(),
                                shadowColorArgb
                            )
                        }
                    }
                    // Covers the whole draw size from the origin, using the same corner radius on
                    // both axes.
                    drawRoundRect(
                        0f,
                        0f,
                        size.width,
                        size.height,
                        cornerRadius.toPx(),
                        cornerRadius.toPx(),
                        paint,
                    )
                }
            }
            else -> drawDashedDividerLine(blurRadius, offsetY, shadowColor, cornerRadius, scope)
        }
    }
}
