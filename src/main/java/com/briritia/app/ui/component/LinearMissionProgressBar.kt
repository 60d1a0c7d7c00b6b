/*
 * Draws a mission progress bar as three nested rounded boxes: an outer surface-colored frame with
 * a border, a translucent track, and a filled bar. The input is clamped, held in an Animatable,
 * and a LaunchedEffect either springs or snaps that Animatable to the target. Each recomposition
 * reads animatedProgress.value for both the fill width and the percentage label, so the two stay
 * in step while the bar moves. Layout direction is forced left-to-right around the whole bar. A
 * preview at the end renders it at 0.72 inside the app theme.
 */
package com.briritia.app.ui.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.theme.JiringTheme

/**
 * Linear progress bar for missions.
 *
 * - Solid color, fully rounded linear bar.
 * - Fill width follows [progress], animated with a spring or snapped when [animateOnAppear] is false.
 * - "Glass" gradient overlay across the filled part (diagonal fade from white to transparent).
 * - Percentage text at the end with white text.
 */
@Composable
fun LinearProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    animateOnAppear: Boolean = true,
    height: Dp = 14.dp,
    cornerRadius: Dp = 12.dp,
    backgroundColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    progressColor: Color = colorResource(R.color.primary_progress),
    borderColor: Color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
    showPercentage: Boolean = true,
) {
    // Out-of-range input is pinned, so 1.4 becomes 1 and -0.2 becomes 0, keeping the fraction
    // passed to fillMaxWidth within 0 to 1.
    val clampedProgress = progress.coerceIn(0f, 1f)
    // The Animatable is keyed on the clamped value, so each new progress value creates a fresh
    // Animatable that starts at 0, and every change grows the bar from empty rather than from the
    // previous level.
    val animatedProgress = remember(clampedProgress) { Animatable(0f) }

    // The effect restarts whenever the progress or the flag changes, and relaunching cancels the
    // previous coroutine, which stops any animation still running; a damping ratio of 0.86 is
    // slightly underdamped.
    LaunchedEffect(clampedProgress, animateOnAppear) {
        if (animateOnAppear) {
            animatedProgress.animateTo(
                targetValue = clampedProgress,
                animationSpec = spring(
                    dampingRatio = 0.86f,
                    stiffness = 200f,
                ),
            )
        } else {
            // With animation off, the value jumps straight to the target without intermediate
            // frames.
            animatedProgress.snapTo(clampedProgress)
        }
    }

    // Forcing left-to-right keeps TopStart and Arrangement.End meaning left and right in
    // right-to-left locales, so the fill grows from the left and the label stays at the right.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The frame adds 8 dp of height and 4 dp of corner radius to match its 4 dp padding on
            // each side, so with the defaults it is 22 dp tall with 16 dp corners around a 14 dp
            // track with 12 dp corners.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height + 8.dp) // Added margins
                    .clip(RoundedCornerShape(cornerRadius + 4.dp))
                    .background(MaterialTheme.colorScheme.surface)
                    .border(1.5.dp, borderColor, RoundedCornerShape(cornerRadius + 4.dp))
                    .padding(4.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Background track
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(height)
                        .clip(RoundedCornerShape(cornerRadius))
                        .background(backgroundColor.copy(alpha = 0.7f)),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Filled portion — solid color bar, aligned left.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(animatedProgress.value)
                            .fillMaxHeight()
                            .clip(RoundedCornerShape(cornerRadius))
                            .background(progressColor)
                            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                            .drawWithContent {
                                // The solid fill is painted first and the gradient is drawn over
                                // it; the offscreen layer keeps the blend within this box's own
                                // clipped pixels. Because the gradient ends at the box's size, it
                                // stretches as the fill widens.
                                drawContent()

                                // Glass gradient overlay — spans the filled part only.
                                drawRect(
                                    brush = Brush.linearGradient(
                                        colors = listOf(
                                            Color.White.copy(alpha = 0.3f),
                                            Color.Transparent,
                                        ),
                                        start = Offset.Zero,
                                        end = Offset(size.width, size.height),
                                    ),
                                    blendMode = BlendMode.SrcOver,
                                )
                            },
                    )

                    // The label row spans the whole track rather than just the fill, so with 12 dp
                    // of horizontal padding the percentage sits near the right end of the track
                    // whatever the fill width.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The percentage is truncated, not rounded: 0.725 shows as 72% and 0.999
                        // as 99%.
                        if (showPercentage) {
                            CustomText(
                                text = "${(animatedProgress.value * 100).toInt()}%",
                                color = if (animatedProgress.value >= 0.98f) {
                                    Color.White
                                } else {
                                    Color.White.copy(alpha = 0.9f)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}

@LightAndDarkPreview
@Composable
private fun LinearProgressBarPreview() {
    JiringTheme {
        // The preview uses a fixed value of 0.72 with all other parameters left at their defaults.
        LinearProgressBar(progress = 0.72f)
    }
}
