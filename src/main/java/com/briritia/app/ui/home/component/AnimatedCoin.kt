package com.briritia.app.ui.home.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * A coin that keeps turning about its vertical axis: the face is an ellipse whose width follows
 * the spin, with a darker rim.
 */
@Composable
fun AnimatedCoin(
    modifier: Modifier = Modifier.size(24.dp),
    color: Color = Color(0xFFFFD700)
) {
    val transition = rememberInfiniteTransition(label = "coin")
    val turn by transition.animateFloat(
        initialValue = 1f,
        targetValue = -1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Reverse),
        label = "coinTurn"
    )
    Canvas(modifier = modifier) {
        // A face never gets thinner than a fifth of the coin, so the coin stays visible edge-on.
        val width = size.width * maxOf(0.2f, kotlin.math.abs(turn))
        val topLeft = Offset((size.width - width) / 2f, 0f)
        drawOval(color = color, topLeft = topLeft, size = Size(width, size.height))
        drawOval(
            color = Color(0.7f * color.red, 0.6f * color.green, 0.2f * color.blue),
            topLeft = topLeft,
            size = Size(width, size.height),
            style = Stroke(width = size.minDimension / 10f)
        )
    }
}
