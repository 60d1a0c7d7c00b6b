/*
 * Draws one spin-wheel wedge centred on the upward direction, with its label clipped to the same
 * wedge. A Canvas paints the gradient-filled arc. An overlaid Box is clipped by a GenericShape
 * built from the same drawStart and drawSweep, so changing either value moves the paint and the
 * text clip together.
 */
package com.briritia.app.ui.campaign.spin_wheel.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.domain.model.WheelSlice
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

@Composable
fun SpinWheelSlice(
    modifier: Modifier,
    backgroundColor: Color,
    sweepAngle: Float,
    text: String,
    textColor: Color
) {
    val startAngle = -90f
    // Compose measures angles clockwise from 3 o'clock, so -90 points up, and subtracting half the
    // sweep centres the wedge there. The 0.75 is half of gapDegrees and keeps the trimmed wedge
    // symmetric: a 60° sweep starts at -119.25, runs 58.5° and ends at -60.75.
    val drawStart = startAngle - sweepAngle / 2f + 0.75f // shifted by half the gap

    val gapDegrees = 1.5f
    // Trimming 1.5° leaves 0.75° empty on each edge, so adjacent wedges show a 1.5° seam; changing
    // gapDegrees also means changing the 0.75 above.
    val drawSweep = sweepAngle - gapDegrees

    Box(
        modifier = modifier.clipToBounds(),
        contentAlignment = Alignment.TopStart
    ) {
        // Draw the slice arc
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // The gradient radius uses the shorter side, so on a square canvas it ends at the
            // arc's rim; drawArc with no size argument fills the whole canvas bounds.
            val radius = min(size.width, size.height) / 2f
            val center = this.center
            // Radial gradient from a translucent center to the full color
            val gradient = Brush.radialGradient(
                colors = listOf(
                    backgroundColor.copy(alpha = 0.6f),
                    backgroundColor.copy(alpha = 0.9f),
                    backgroundColor
                ),
                center = center,
                radius = radius
            )
            // With useCenter set to true, the arc's ends join the centre, which gives a filled pie
            // wedge rather than a ring segment.
            drawArc(
                brush = gradient,
                startAngle = drawStart,
                sweepAngle = drawSweep,
                useCenter = true
            )
        }
        // Padding comes after the clip, so it insets the label without shrinking the wedge-shaped
        // clip.
        Box(
            modifier = Modifier
                .matchParentSize()
                .clip(
                    GenericShape { size, _ ->
                        val cx = size.width / 2f
                        val cy = size.height / 2f
                        val r = min(size.width, size.height) / 2f

                        // Start from center
                        moveTo(cx, cy)

                        // Line to start point on arc
                        val startRadians = Math.toRadians(drawStart.toDouble())
                        // This is the arc's start point on the circle; arcTo with forceMoveTo
                        // false continues from it, and close() returns to the centre, which
                        // reproduces the painted wedge.
                        val startX = cx + r * cos(startRadians).toFloat()
                        val startY = cy + r * sin(startRadians).toFloat()
                        lineTo(startX, startY)

                        // Arc path from start to end
                        arcTo(
                            rect = androidx.compose.ui.geometry.Rect(0f, 0f, size.width, size.height),
                            startAngleDegrees = drawStart,
                            sweepAngleDegrees = drawSweep,
                            forceMoveTo = false
                        )

                        close() // Closes back to center
                    }
                ) // Clip Box to slice shape
                .padding(4.dp),
            contentAlignment = Alignment.Center
        ) {
            // The label width scales with the sweep, clamped to 25–85%: 45° gives 0.28, 30° is
            // raised to 0.25, and 180° is capped at 0.85. Top alignment places it near the rim,
            // where the upward wedge is widest.
            Box(
                modifier = Modifier
                    .fillMaxWidth((sweepAngle / 160f).coerceIn(0.25f, 0.85f))
                    .align(Alignment.TopCenter)
                    .clipToBounds()
            ) {
                val textStyle = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Bold,
                )
                CustomText(
                    text = text,
                    modifier = Modifier.align(Alignment.Center)
                        .padding(horizontal = 2.dp)
                        .padding(top = 6.dp),
                    style = textStyle.copy(lineHeight = 20.sp),
                    textAlign = TextAlign.Center,
                    color = textColor
                )
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun SpinWheelSlicePreview() {
    val items = WheelSlice.sampleSlices
    val wheelItem = items[0]
    JiringTheme {
        // Each preview slice gets an equal share of the circle, for example 360f / 8 = 45°.
        SpinWheelSlice(
            modifier = Modifier,
            backgroundColor = wheelItem.backgroundColor,
            sweepAngle = (360f / items.size),
            text = wheelItem.label,
            textColor = wheelItem.textColor
        )
    }
}
