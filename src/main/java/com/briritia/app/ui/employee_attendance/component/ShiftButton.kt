/*
 * Draws a full-width, 48 dp button with a glassy background and a shine that sweeps across it
 * without stopping. While work is in progress, the label is replaced by a small spinner. An
 * infinite transition produces a shine offset. That offset is passed into glassButtonBackground on
 * every frame, so the background redraws as it changes. The Material button's own container is
 * made transparent, so only the custom background is visible.
 */
package com.briritia.app.ui.employee_attendance.component

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.glassButtonBackground

@Composable
fun ShiftButton(
    text: String,
    backgroundColor: Color,
    onClick: () -> Unit,
    enabled: Boolean,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
) {
    // Infinite shine animation that restarts after each pass
    val infiniteTransition = rememberInfiniteTransition(label = "shift_shine")
    // The offset goes from -1 to 1.5 over 5000 ms with ease-in-out, then jumps back to -1. How
    // these numbers map onto the drawn shine is decided inside glassButtonBackground.
    val shineOffset by infiniteTransition.animateFloat(
        initialValue = -1f,
        targetValue = 1.5f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 5000, delayMillis = 0, easing = EaseInOut),
            repeatMode = RepeatMode.Restart
        ),
        label = "shineOffset"
    )

    // The caller's modifier is applied first, then the fixed height, the full width and the glass
    // background. The background also receives enabled, so it can draw the disabled look itself.
    val buttonModifier = modifier
        .height(48.dp)
        .fillMaxWidth()
        .glassButtonBackground(
            color = backgroundColor,
            shineOffset = shineOffset,
            enabled = enabled
        )

    // Both container colours are transparent so the glass background is never painted over.
    // Disabled content is white at half opacity.
    Button(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.White,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.White.copy(alpha = 0.5f)
        ),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)
    ) {
        // isLoading only swaps the content. Clicks are still governed by enabled alone, so callers
        // must also disable the button if taps during loading should be ignored.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = Color.White,
                strokeWidth = 2.dp
            )
        } else {
            CustomText(
                text = text,
                style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
                color = when {
                    // This keeps the label colour in step with disabledContentColor above.
                    enabled -> Color.White
                    else -> Color.White.copy(alpha = 0.5f)
                }
            )
        }
    }
}
