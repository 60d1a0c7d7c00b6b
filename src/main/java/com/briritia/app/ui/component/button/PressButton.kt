/*
 * Draws a circular button with a gradient fill, a shadow that drops to zero when disabled, and
 * three canvas rings under a centred label. Clicks go through bounceClick, and a local isAnimating
 * flag stops onClick from firing again until 250 ms after the last accepted click.
 */
package com.briritia.app.ui.component.button

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.bounceClick

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun PressButton(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The scope lives as long as this call stays in composition and is used only to clear
    // isAnimating after the delay.
    val scope = rememberCoroutineScope()
    // While true, clicks are ignored. For example, clicks at 0 ms and 100 ms fire onClick once,
    // and a click at 300 ms fires it again.
    var isAnimating by remember { mutableStateOf(false) }

    val pressDepth by animateDpAsState(
        targetValue = 0.dp,
        label = "pressDepth"
    )

    // Switching enabled animates the shadow between 20dp and 0dp instead of jumping.
    val elevation by animateDpAsState(
        targetValue = if (enabled) 20.dp else 0.dp,
        label = "elevation"
    )

    val scale by animateFloatAsState(
        targetValue = 1f,
        label = "scale"
    )

    // Only allow bounceClick if enabled OR transitioning
    val clickModifier = if (enabled || isAnimating) {
        // If enabled turns false while isAnimating is still true, bounceClick stays attached but
        // the enabled check below rejects every click until the reset.
        Modifier.bounceClick {
            if (enabled && !isAnimating) {
                // The flag is set before onClick runs, so a click during the callback is already
                // blocked.
                isAnimating = true
                onClick.invoke()
                // Clears the flag 250 ms after the accepted click, which opens the gate again.
                scope.launch {
                    delay(250)
                    isAnimating = false
                }
            }
        }
    } else {
        Modifier // no interaction if disabled
    }

    // Grey colors for disabled, primary colors for enabled
    val gradientColors = if (enabled) {
        listOf(
            MaterialTheme.colorScheme.primary.copy(alpha = 0.85f),
            MaterialTheme.colorScheme.primary
        )
    } else {
        listOf(
            Color(0xFFCFD8DC),
            Color(0xFFB0BEC5)
        )
    }

    // Disabled text uses a dark grey so it stays readable on the light grey disabled gradient.
    val foregroundTextColor = if (enabled) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        Color(0xFF455A64)
    }

    // The shadow comes before graphicsLayer, so it is not moved or scaled with the content. Its
    // clip=false lets it show outside the circle, while the later clip keeps the background and
    // canvas inside it.
    Box(
        modifier = modifier
            .then(clickModifier)
            .shadow(
                elevation = elevation,
                shape = CircleShape,
                clip = false
            )
            .graphicsLayer {
                translationY = pressDepth.toPx()
                scaleX = scale
                scaleY = scale
            }
            .clip(CircleShape)
            .background(
                Brush.radialGradient(
                    colors = gradientColors
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {

        // Inner depth layers
        Canvas(modifier = Modifier.matchParentSize()) {
            // Half the shorter side, with all circles centred. For a 120x80 box the radius is 40,
            // so the shading fills 36.8, the rim is centred on 39.2 at 3.2 wide, and the white
            // ring sits at 35.2.
            val radius = size.minDimension / 2f

            // A black-to-transparent gradient spread over the full radius but cut at 92%, so the
            // edge of this circle is not fully transparent.
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color.Black.copy(0.2f),
                        Color.Transparent
                    ),
                    radius = radius
                ),
                radius = radius * 0.92f
            )

            // The sweep starts and ends on the same grey, so there is no visible seam where the
            // gradient wraps around.
            drawCircle(
                brush = Brush.sweepGradient(
                    colors = listOf(
                        Color(0xFFB0BEC5),
                        Color(0xFFECEFF1),
                        Color(0xFF90A4AE),
                        Color(0xFFB0BEC5)
                    )
                ),
                radius = radius * 0.98f,
                style = Stroke(width = radius * 0.08f)
            )

            // A 2dp translucent white line just inside the shading edge.
            drawCircle(
                color = Color.White.copy(0.28f),
                radius = radius * 0.88f,
                style = Stroke(width = 2.dp.toPx())
            )
        }

        // Label
        CustomText(
            label,
            Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleMedium,
            color = foregroundTextColor
        )
    }
}

/**
 * Renders one enabled and one disabled instance, 16dp apart, inside the app theme with no-op click
 * handlers.
 */
@LightAndDarkPreview
@Composable
private fun PressButtonPreview() {
    JiringTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PressButton(
                modifier = Modifier,
                label = "Enabled",
                enabled = true,
                onClick = { }
            )
            PressButton(
                modifier = Modifier,
                label = "Disabled",
                enabled = false,
                onClick = { }
            )
        }
    }
}
