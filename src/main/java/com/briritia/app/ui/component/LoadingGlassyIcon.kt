/*
 * Renders a 32dp rounded glass tile holding a white 20dp icon, faded when disabled, and while
 * loading strokes an animated dashed outline around it. An infinite transition produces a phase
 * value that the Canvas feeds into the dash path effect, so the dashes travel around the rounded
 * rectangle as the phase advances.
 */
package com.briritia.app.ui.component

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
@Suppress("LongMethod", "CyclomaticComplexMethod", "UnusedPrivateMember")
fun LoadingGlassyIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    primaryColor: Color = MaterialTheme.colorScheme.primary
) {
    val infiniteTransition = rememberInfiniteTransition(label = "border_anim")
    // Phase runs linearly from 0 to 1000 over 2500ms, then restarts at 0; it is a pixel offset
    // into the 260px dash period (40 + 220), so one cycle moves the pattern 1000px.
    val phase by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2500,
                delayMillis = 0,
                easing = LinearEasing
            )
        ),
        label = "phase"
    )
    // Alpha here covers the outline and the icon together, so disabling fades both to 40%.
    Box(
        modifier = modifier
            .size(32.dp)
            .alpha(if (isEnabled) 1f else 0.4f),
        contentAlignment = Alignment.Center
    ) {
        // Children draw in order, so the 32dp tile below paints over this outline where they
        // overlap.
        if (isLoading) {
            Canvas(modifier = Modifier.matchParentSize()) {
                val strokeWidth = 2.dp.toPx()
                val cornerRadius = 8.dp.toPx()
                // Insetting by the stroke width on a 32dp box gives a rect from 2dp to 30dp; the
                // centered 2dp stroke then spans 1dp to 3dp from each edge.
                val path = androidx.compose.ui.graphics.Path().apply {
                    addRoundRect(
                        RoundRect(
                            left = strokeWidth,
                            top = strokeWidth,
                            right = size.width - strokeWidth,
                            bottom = size.height - strokeWidth,
                            cornerRadius = CornerRadius(cornerRadius)
                        )
                    )
                }
                // Round caps add half the stroke width to each end of every 40px dash.
                drawPath(
                    path = path,
                    color = primaryColor,
                    style = Stroke(
                        width = strokeWidth,
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(40f, 220f),
                            phase = phase
                        )
                    )
                )
            }
        }
        // Clipping to the same 8dp corners as the outline keeps the glass effect inside the
        // rounded tile.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(RoundedCornerShape(8.dp))
                .glass(shape = RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.Center
        ) {
            // A null description marks the icon as decorative, and the white tint overrides the
            // drawable's own colors.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.White
            )
        }
    }
}
