/*
 * Draws a fading confetti burst over a dimmed screen and shows a prize dialog while the
 * controller's current celebration is visible and has prize text. Two coroutines keyed on the
 * message run side by side: one moves every confetti piece by real frame time, and the other
 * lowers a shared alpha after a hold. The Canvas reads the particle list and that alpha whenever
 * it draws. Either dialog action calls the controller's dismiss.
 */
package com.briritia.app.ui.campaign.main.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.briritia.app.R
import com.briritia.app.ui.component.CustomDialog
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Full-screen celebration: confetti plus a prize popup shown through the app's custom dialog.
 * Driven by a [CelebrationController]; nothing is shown unless the current celebration is visible
 * and has a prize text.
 */
@Composable
fun CelebrationOverlay(controller: CelebrationController) {
    val celebration = controller.celebration.collectAsStateWithLifecycle().value
    val message = celebration?.prizeText ?: return
    // Returning early leaves out the whole overlay, effects included, so hiding the celebration
    // also cancels both animation coroutines.
    if (!celebration.isVisible) return

    val prizeText = message.resolveComposable()
    val confettiAlpha = remember { mutableFloatStateOf(1f) }

    val colors = listOf(
        Color(0xFFFF5252),
        Color(0xFFFF4081),
        Color(0xFFE040FB),
        Color(0xFF7C4DFF),
        Color(0xFF536DFE),
        Color(0xFF448AFF),
        Color(0xFF40C4FF),
        Color(0xFF18FFFF),
        Color(0xFF64FFDA),
        Color(0xFF69F0AE),
        Color(0xFFB2FF59),
        Color(0xFFEEFF41),
        Color(0xFFFFFF00),
        Color(0xFFFFD740),
        Color(0xFFFFAB40),
        Color(0xFFFF6E40)
    )
    val confettiCount = 80
    // Generated once; the frame driver resets the pieces for each celebration.
    val particles = remember {
        // The list is remembered with no key, so it lives as long as the overlay is composed and
        // is only reset, not rebuilt, when the message changes.
        val random = Random(System.currentTimeMillis())
        mutableStateListOf<ConfettiPiece>().apply {
            repeat(confettiCount) { add(ConfettiPiece.random(random, colors)) }
        }
    }

    // Single frame driver that advances the confetti by the elapsed time (dt).
    LaunchedEffect(message) {
        // Keying on the message means a new prize text restarts the animation from freshly reset
        // pieces.
        val animRandom = Random(System.currentTimeMillis())
        particles.forEach { it.reset(animRandom) }
        var lastFrame = 0L
        while (isActive) {
            val frameTime = withFrameNanos { it }
            // A lastFrame of zero means no earlier frame exists, so the first frame only records
            // its timestamp. After that, a gap of 16,666,667 ns gives a dt of about 0.0167 s, and
            // a negative gap is clamped to zero.
            if (lastFrame != 0L) {
                val dt = ((frameTime - lastFrame).coerceAtLeast(0L)) / 1_000_000_000f
                particles.forEach { it.advance(dt, animRandom) }
            }
            lastFrame = frameTime
        }
    }

    // Fade out in steps, only after a hold.
    val durationMs = 3500L
    LaunchedEffect(message) {
        confettiAlpha.floatValue = 1f
        // Worked values: the hold is 3500 × 0.8 = 2800 ms, the fade is 700 ms, and each step waits
        // 700 / 8 = 87 ms after integer division. Alpha then drops 0.875, 0.75 and so on down to
        // 0. Reaching 0 does not dismiss anything; the dialog stays until it is answered.
        val holdMs = (durationMs * 0.8f).toLong().coerceAtLeast(0L)
        val fadeSteps = 8
        val fadeDuration = (durationMs - holdMs).coerceAtLeast(0L)
        val fadeStepDelay = (fadeDuration / fadeSteps).coerceAtLeast(1L)
        delay(holdMs)
        for (step in 0 until fadeSteps) {
            confettiAlpha.floatValue = 1f - ((step + 1).toFloat() / fadeSteps)
            delay(fadeStepDelay)
        }
    }

    // The black scrim tracks the fade at 35% of the current alpha, so it starts at 0.35 and clears
    // along with the confetti.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(alpha = confettiAlpha.floatValue)
            .background(Color.Black.copy(alpha = confettiAlpha.floatValue * 0.35f)),
        contentAlignment = Alignment.TopCenter
    ) {
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(alpha = confettiAlpha.floatValue),
            onDraw = {
                val w = size.width
                val h = size.height
                val particleBase = 0.035f * minOf(w, h)

                particles.forEach { p ->
                    val particleWidth = particleBase * p.sizeFactor
                    // Sizes scale from the shorter canvas side. On a 1080 × 2400 canvas the base
                    // is 37.8 px, so a sizeFactor of 1 draws a 37.8 × 60.48 px piece.
                    val particleHeight = 1.6f * particleWidth
                    val x = p.xFraction * w
                    val y = p.yFraction * h
                    // Rotate each piece around its own center.
                    val pivot = Offset(particleWidth / 2f, particleHeight / 2f)
                    // The fractions give the piece's center, so the origin is shifted back by half
                    // the piece's size.
                    translate(x - particleWidth / 2f, y - particleHeight / 2f) {
                        rotate(p.rotation, pivot = pivot) {
                            // A corner radius of width / 2.4 is less than half the width, so the
                            // ends are rounded but not a full pill shape.
                            drawRoundRect(
                                color = p.color.copy(alpha = 0.92f),
                                topLeft = Offset.Zero,
                                size = Size(particleWidth, particleHeight),
                                cornerRadius = CornerRadius(particleWidth / 2.4f, particleWidth / 2.4f)
                            )
                        }
                    }
                }
            }
        )
    }

    // Prize popup; both actions dismiss the whole celebration.
    CustomDialog(
        title = prizeText,
        message = "",
        onConfirm = controller::dismiss,
        onCancel = controller::dismiss,
        confirmText = stringResource(R.string.ok),
        showCancelButton = false
    )
}
