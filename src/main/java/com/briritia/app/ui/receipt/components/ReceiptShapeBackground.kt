/*
 * Draws a receipt-shaped card onto a Canvas. A filled path forms a body with a small raised notch
 * at the top center, inward bites on both sides at the title divider, and a row of bumps along the
 * bottom edge. A dashed line then marks the divider between the two bites. All geometry comes from
 * the DrawScope size, so the shape stretches to whatever the Canvas fills.
 */
package com.briritia.app.ui.receipt.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * Preview only; titleSectionHeight is passed in raw pixels, while the other lengths are in dp.
 */
@LightAndDarkPreview
@Composable
private fun ReceiptShapeBackgroundPreview() {
    JiringTheme {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            receiptShapeBackground(
                titleSectionHeight = 50f,
                titleSectionCircleRadius = 10.dp,
                bottomLinesLength = 10.dp,
                bottomCirclesCount = 20,
                topCircleRadius = 10.dp,
                container = Color(0xFFffab18),
                middleDashesColor = Color(0xFFFFFFFF)
            )
        }
    }
}

/**
 * titleSectionHeight is in pixels and measured from the top of the canvas. bottomCirclesCount must
 * be above zero, because it divides the spacing of the bottom bumps.
 */
fun DrawScope.receiptShapeBackground(
    titleSectionHeight: Float,
    titleSectionCircleRadius: Dp,
    bottomLinesLength: Dp,
    bottomCirclesCount: Int,

    topCircleRadius: Dp,

    container: Color,
    middleDashesColor: Color,
) {
    val width = size.width
    val height = size.height

    val circlePx = titleSectionCircleRadius.toPx()
    val topCirclePx = topCircleRadius.toPx()

    // The top edge sits topCirclePx plus this 4dp gap below the canvas top, leaving room for the
    // raised notch above it.
    val gap = 4.dp.toPx()
    val bottomTopCenter = topCirclePx + gap

    val bottomPath = Path().apply {
        val heightExtra = 30.dp.toPx()
        val circleBottomRadius = 10.dp.toPx()
        val circleBottomEndGap = bottomLinesLength.toPx() - circleBottomRadius

        // Spreads the bumps over the width left after the start run and the end offset. Example at
        // density 1 with bottomLinesLength 10dp, width 400 and 20 bumps: end offset 10-10=0,
        // spacing (400-10-0)/20 = 19.5.
        val circleBottomGap = (width - bottomLinesLength.toPx() - circleBottomEndGap) / bottomCirclesCount

        moveTo(0f, bottomTopCenter)

        // The notch spans bottomTopCenter pixels centered on the width. With topCircleRadius 10dp
        // at density 1, the edge is at y=14, the notch runs from x=(width-14)/2 to (width+14)/2,
        // and the control point at y=-3.5+2=-1.5 bends it upward.
        lineTo((width - bottomTopCenter) / 2, bottomTopCenter)

        // Notch curving upward at the top center
        quadraticTo(
            x1 = width / 2,
            y1 = -bottomTopCenter / 4 + 2.dp.toPx(),
            x2 = (width + bottomTopCenter) / 2,
            y2 = bottomTopCenter,
        )

        lineTo(width, bottomTopCenter)

        // The right edge bites inward at titleSectionHeight: the curve runs from circlePx above to
        // circlePx below it, with its control point circlePx inside the edge, so the curve peaks
        // circlePx/2 in from the edge.
        lineTo(width, titleSectionHeight - circlePx)
        quadraticTo(
            width - circlePx,
            titleSectionHeight,
            width,
            titleSectionHeight + circlePx
        )
        lineTo(width, height)

        // Starts a second subpath for the left side and the bottom. Fill closes each subpath back
        // to its start with a straight line, so the two halves together cover the body.
        moveTo(0f, bottomTopCenter)

        lineTo(0f, titleSectionHeight - circlePx)
        quadraticTo(
            circlePx,
            titleSectionHeight,
            0f,
            titleSectionHeight + circlePx
        )
        lineTo(0f, height)

        // A flat run of bottomLinesLength comes before the first bump.
        lineTo(bottomLinesLength.toPx(), height)

        for (circle in 0..<bottomCirclesCount) {
            // Each bump rises toward height-30dp, curving up from the previous point and ending
            // circleBottomRadius before the next slot boundary. In the 19.5 example, bump 0 ends
            // at x=19.5 with its control point at x=(10+19.5)/2.
            quadraticTo(
                x1 = ((circle * circleBottomGap + bottomLinesLength.toPx()) + ((circle + 1) * circleBottomGap + bottomLinesLength.toPx() - circleBottomRadius)) / 2,
                y1 = height - heightExtra,
                x2 = ((circle + 1) * circleBottomGap + bottomLinesLength.toPx() - circleBottomRadius),
                y2 = height,
            )

            // The -r and +r cancel, so this flat segment reaches the slot boundary
            // (circle+1)*gap+bottomLinesLength; in the example the last one lands at 20*19.5+10 =
            // 400, the full width.
            lineTo(((circle + 1) * circleBottomGap + bottomLinesLength.toPx()) - circleBottomRadius + circleBottomRadius, height)
        }

        lineTo(width, height)
    }

    // The dash ends at circlePx/2 from each side, which is where the side bites peak.
    val dashed = Path().apply {
        moveTo(circlePx / 2, titleSectionHeight)
        lineTo(width - circlePx / 2, titleSectionHeight)
    }

    // The body is filled first so the dashed divider is drawn on top of it; dash and gap are 10
    // pixels each, not dp.
    drawPath(path = bottomPath, color = container, style = Fill)
    drawPath(
        path = dashed,
        color = middleDashesColor,
        style = Stroke(
            width = 2.dp.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f,
            )
        )
    )
}
