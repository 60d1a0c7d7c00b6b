/*
 * Shrinks the button's label to scaleFrom and grows it back to full size whenever the text
 * changes, handing that scale to CustomButton as a graphicsLayer modifier. The effect restarts on
 * each new text, and lastText stops it from running for a text it has already seen.
 */
package com.briritia.app.ui.component.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun AnimatedTextZoomButton(
    modifier: Modifier = Modifier,
    text: String,
    scaleFrom: Float = 0.5f,
    animationDuration: Int = 500,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Seeded with the first text, so the launch on first composition finds a match and does not
    // animate.
    val lastText = remember { mutableStateOf(text) }
    val scaleAnim = remember { Animatable(1.0f) }

    LaunchedEffect(text) {
        if (text == lastText.value) {
            return@LaunchedEffect
        }

        lastText.value = text

        // Each half gets animationDuration / 2 by integer division, so 500 gives 250 ms down and
        // 250 ms up, while 501 also gives 250 each.
        scaleAnim.animateTo(
            scaleFrom,
            animationSpec = tween(
                durationMillis = animationDuration / 2,
                easing = LinearOutSlowInEasing
            )
        )
        scaleAnim.animateTo(
            1.0f,
            animationSpec = tween(
                durationMillis = animationDuration / 2,
                easing = FastOutSlowInEasing
            )
        )
    }

    // scaleAnim.value is read inside the graphicsLayer lambda, so scale changes are applied at the
    // layer stage.
    CustomButton(modifier, Modifier.graphicsLayer { applyScale(scaleAnim, this) }, text, onClick = onClick, enabled = enabled)
}

/**
 * Both axes take the same value, so the scaling stays uniform.
 */
private fun applyScale(scaleAnim: Animatable<Float, AnimationVector1D>, graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.scaleX = scaleAnim.value
    graphicsLayer.scaleY = scaleAnim.value
}
