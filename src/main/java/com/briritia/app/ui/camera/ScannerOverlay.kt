/*
 * Draws four rounded corner brackets on a full-size Canvas, inset from each edge, to frame a scan
 * area. ScannerOverlay only supplies the inset and colour and hands drawing to drawScannerCorners.
 * For each corner, that function draws a horizontal line, a vertical line and a quarter arc that
 * joins them. All sizes are in canvas pixels.
 */
package com.briritia.app.ui.camera

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

@Composable
fun ScannerOverlay(
    modifier: Modifier = Modifier,
    inset: Float = 60f,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    Canvas(modifier = modifier) {
        drawScannerCorners(inset, color)
    }
}

/**
 * Each straight segment starts cornerRadius away from the corner point and ends cornerLength away,
 * so the arc fills the gap. For example, with inset 60 the top-left horizontal line runs from x 84
 * to x 130 at y 60. Its arc box spans (60,60) to (108,108) and sweeps from 180 to 270 degrees,
 * ending at (60,84) and (84,60).
 */
private fun DrawScope.drawScannerCorners(inset: Float, color: Color) {
    val strokeWidth = 8f
    val cornerLength = 70f
    val cornerRadius = 24f
    val diameter = cornerRadius * 2

    val left = inset
    val top = inset
    // If the canvas is smaller than twice the inset, right or bottom lands before left or top, and
    // the brackets cross.
    val right = size.width - inset
    val bottom = size.height - inset

    drawLine(color, Offset(left + cornerRadius, top), Offset(left + cornerLength, top), strokeWidth)
    drawLine(
        color,
        Offset(left, top + cornerRadius),
        Offset(left, top + cornerLength),
        strokeWidth
    )
    drawArc(
        color,
        180f,
        90f,
        false,
        Offset(left, top),
        Size(diameter, diameter),
        style = Stroke(width = strokeWidth)
    )

    // The right-side segments mirror the left ones and extend leftward from right minus
    // cornerRadius.
    drawLine(color, Offset(right - cornerRadius, top), Offset(right - cornerLength, top), strokeWidth)
    drawLine(
        color,
        Offset(right, top + cornerRadius),
        Offset(right, top + cornerLength),
        strokeWidth
    )
    // The arc box is pulled in by diameter so its right edge touches the right bound. The sweep
    // from 270 to 360 degrees joins the top line and the side line.
    drawArc(
        color,
        270f,
        90f,
        false,
        Offset(right - diameter, top),
        Size(diameter, diameter),
        style = Stroke(width = strokeWidth)
    )

    drawLine(
        color,
        Offset(left + cornerRadius, bottom),
        Offset(left + cornerLength, bottom),
        strokeWidth
    )
    drawLine(
        color,
        Offset(left, bottom - cornerRadius),
        Offset(left, bottom - cornerLength),
        strokeWidth
    )
    // The box is lifted by diameter to sit on the bottom bound. Sweeping from 90 to 180 degrees
    // covers the lower-left quarter.
    drawArc(
        color,
        90f,
        90f,
        false,
        Offset(left, bottom - diameter),
        Size(diameter, diameter),
        style = Stroke(width = strokeWidth)
    )

    drawLine(
        color,
        Offset(right - cornerRadius, bottom),
        Offset(right - cornerLength, bottom),
        strokeWidth
    )
    drawLine(
        color,
        Offset(right, bottom - cornerRadius),
        Offset(right, bottom - cornerLength),
        strokeWidth
    )
    // The sweep from 0 to 90 degrees covers the lower-right quarter of a box anchored at the
    // bottom-right corner.
    drawArc(
        color,
        0f,
        90f,
        false,
        Offset(right - diameter, bottom - diameter),
        Size(diameter, diameter),
        style = Stroke(width = strokeWidth)
    )
}
