/*
 * Draws a circular countdown. The caller owns and updates a State<Long> of remaining milliseconds,
 * and each recomposition reads it to compute a fill fraction against totalDuration and a
 * whole-second label. While time is left, a progress ring surrounds a number that slides when the
 * second changes. Once the value reaches zero or below, a bordered clock icon replaces both.
 */
package com.briritia.app.ui.card_to_card.transfer.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

/**
 * remainingTime is read during composition, so the caller must keep changing it for the ring and
 * label to move; totalDuration defaults to 120000 ms.
 */
@Composable
fun Timer(
    modifier: Modifier = Modifier,
    totalDuration: Long = 120000L,
    remainingTime: State<Long>,
    size: Dp = 60.dp,
    strokeWidth: Dp = 4.dp,
    color: Color = MaterialTheme.colorScheme.primary
) {
    val timeLeft = remainingTime.value
    val hasTimeLeft = remember(timeLeft) { timeLeft > 0 }

    // Fraction of time left, clamped to 0..1: 30000 of 120000 gives 0.25, and a remaining value
    // above the total stays at 1. A non-positive totalDuration yields 0 instead of dividing by it.
    val progress = remember(timeLeft, totalDuration) {
        if (totalDuration > 0) {
            val value = timeLeft.toFloat() / totalDuration.toFloat()
            value.coerceIn(0f, 1f)
        } else {
            0f
        }
    }

    // Only the inner Box receives the caller's modifier; the Column always uses the surface
    // background.
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.surface),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = modifier.size(size),
            contentAlignment = Alignment.Center
        ) {
            // Zero or negative remaining time switches to the expired icon.
            if (hasTimeLeft) {
                CircularProgressIndicator(
                    progress = { progress },
                    modifier = Modifier.size(size),
                    color = color,
                    strokeWidth = strokeWidth,
                    trackColor = MaterialTheme.colorScheme.outline,
                    strokeCap = StrokeCap.Round
                )

                // Integer division truncates, so 1500 ms shows "1" and 999 ms shows "0" while the
                // ring is still drawn.
                AnimatedContent(
                    targetState = (timeLeft / 1000).toString(),
                    modifier = Modifier.padding(12.dp),
                    transitionSpec = {
                        (if (targetState.toLong() > initialState.toLong()) {
                            (slideInVertically { it } + fadeIn()) togetherWith
                                    (slideOutVertically { -it } + fadeOut(animationSpec = tween(100)))
                        } else {
                            (slideInVertically { -it } + fadeIn()) togetherWith
                                    (slideOutVertically { it } + fadeOut(animationSpec = tween(100)))
                        }).using(SizeTransform(clip = false))
                    }
                ) { secondsString ->
                    CustomText(
                        text = secondsString,
                        style = MaterialTheme.typography.displayMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                }
            } else {
                Icon(
                    painter = painterResource(R.drawable.ic_clock),
                    contentDescription = "Timer Expired",
                    modifier = Modifier
                        .size(size)
                        .border(2.dp, MaterialTheme.colorScheme.primary, CircleShape)
                        .padding(16.dp), // فاصله داخلی آیکون از لبه دور
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}

/**
 * Previews the timer at its full default duration, so the ring is full and the label reads 120.
 */
@Composable @LightAndDarkPreview
private fun TimerButtonPreview() {
    JiringTheme() {
        Timer(
            remainingTime = remember { mutableLongStateOf(120000L) },
        )
    }
}

@Composable @LightAndDarkPreview
private fun TimerPreview() {
    JiringTheme() {

    }
}
