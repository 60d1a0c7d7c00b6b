/*
 * Draws a prize wheel in Compose and drives its spin through a SpinWheelController built from the
 * slice list. A square Box stacks layers in drawing order: a shaded background disc, the slice
 * group turned by controller.rotation, a gold rim with an optional moving shine arc, fixed white
 * markers, a central spin button and a pointer at the top. Two LaunchedEffects follow the caller's
 * state. One repeats controller.spinStep while spinning with no target. The other calls
 * controller.stopAt once targetIndex arrives and reports the result through onStopped. Nothing is
 * drawn until the box has a measured width.
 */
package com.briritia.app.ui.campaign.spin_wheel.component

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.domain.model.WheelSlice
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelController
import com.briritia.app.ui.campaign.spin_wheel.SpinWheelState
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.button.PressButton
import com.briritia.app.ui.theme.JiringTheme
import kotlinx.coroutines.launch
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

/**
 * The caller owns SpinWheelState (slices, isSpinning, targetIndex, spinButtonEnabled).
 * onStartClick fires on each button tap, and onStopped receives the index returned by
 * controller.stopAt.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun SpinWheel(
    modifier: Modifier = Modifier,
    state: SpinWheelState,
    onStartClick: () -> Unit,
    onStopped: (targetIndex: Int) -> Unit
) {
    // The theme colour is read here in composition, because MaterialTheme cannot be read inside a
    // DrawScope.
    val pointerColor = MaterialTheme.colorScheme.primary
    // A new controller is built whenever the slices list changes by equality, and the old one's
    // rotation is no longer read.
    val controller = remember(state.slices) {
        SpinWheelController(state.slices)
    }

    val density = LocalDensity.current
    // Starts at 0 and is set from onSizeChanged; the 1:1 aspect ratio makes width equal height, so
    // one value sizes every layer.
    var boxSizePx by remember { mutableStateOf(0f) }
    val boxSizeDp = with(density) { boxSizePx.toDp() }

    // Shine coroutines launched from this scope are cancelled when SpinWheel leaves composition.
    val scope = rememberCoroutineScope()

    // Gates both the shine arc on the rim and the pulsing scale of the button.
    var isShining by remember { mutableStateOf(false) }
    // Animated from 0 to 2 per tap; the arc angle and button scale are both derived from it.
    val shineProgress = remember { Animatable(0f) }

    // Spin loop
    val currentState by rememberUpdatedState(state)
    // Keyed only on isSpinning, yet the loop reads currentState, so it sees a newly set
    // targetIndex without restarting. It ends once spinning stops or a target appears, handing
    // over to the stop effect below.
    LaunchedEffect(state.isSpinning) {
        while (currentState.isSpinning && currentState.targetIndex == null) {
            controller.spinStep()
        }
    }

    val updatedTarget by rememberUpdatedState(state.targetIndex)
    // Restarts each time targetIndex changes, including when it goes back to null.
    LaunchedEffect(updatedTarget) {
        val target = updatedTarget
        // A target that arrives while isSpinning is false is ignored.
        if (target != null && state.isSpinning) {
            val finalIndex = controller.stopAt(target)
            // Reports the index returned by stopAt, not the raw requested target.
            onStopped(finalIndex)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .onSizeChanged { boxSizePx = it.width.toFloat() },
        contentAlignment = Alignment.Center
    ) {
        // Before the first measurement the size is 0, so every layer is skipped rather than drawn
        // at zero size.
        if (boxSizePx == 0f) return@Box

        val slices = state.slices
        // With 8 slices each slice spans 45°. An empty list falls back to 360 so there is no
        // division by zero, and then no slices or markers are drawn.
        val sliceAngle = if (slices.isNotEmpty()) 360f / slices.size else 360f

        Canvas(
            modifier = Modifier
                .size(boxSizeDp)
                .align(Alignment.Center)
        ) {
            // Dividing by 2.1 keeps the disc slightly inside the gold rim: a 300 px box gives a
            // radius of about 142.9 px against the rim's 150 px.
            val radius = boxSizeDp.toPx() / 2.1f

            // Background disc
            drawCircle(
                brush = Brush.radialGradient(
                    colors = listOf(
                        Color(0xFFE0E0E0),
                        Color(0xFF9E9E9E)
                    ),
                    center = center,
                    radius = radius
                ),
                radius = radius,
                center = center
            )

            // Inner highlight fade
            drawCircle(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color.White.copy(alpha = 0.6f),
                        Color.Transparent
                    ),
                    start = Offset(center.x, 0f),
                    end = Offset(center.x, boxSizeDp.toPx() / 2f)
                ),
                radius = boxSizeDp.toPx() / 2.2f,
                center = center
            )
        }

        // 2. Rotating wheel slices
        Box(
            modifier = Modifier
                .size(boxSizeDp)
                .align(Alignment.Center)
                .padding(12.dp)
                .clip(CircleShape)
                .graphicsLayer {
                    // Padding and the circle clip keep the turning slices inside the rim; all
                    // slices rotate together as one layer.
                    rotationZ = controller.rotation.value
                }
        ) {
            // Each slice fills the whole box and is turned by index × sliceAngle, so with 8 slices
            // slice 3 starts at 135°.
            slices.forEachIndexed { index, slice ->
                SpinWheelSlice(
                    modifier = Modifier
                        .size(boxSizeDp)
                        .rotate(index * sliceAngle),
                    backgroundColor = slice.backgroundColor,
                    sweepAngle = sliceAngle,
                    text = slice.label,
                    textColor = slice.textColor
                )
            }
        }

        // 3. Gold Shine Ring
        Canvas(
            modifier = Modifier
                .size(boxSizeDp)
                .align(Alignment.Center)
        ) {
            val radius = boxSizeDp.toPx() / 2f
            // The rim is 3.5% of the box but never thinner than 5 dp. At 300 px and density 2 that
            // is max(10.5, 10) = 10.5 px.
            val ringThickness = maxOf(boxSizeDp.toPx() * 0.035f, 5.dp.toPx())

            // Gold base ring (always visible)
            drawCircle(
                brush = Brush.sweepGradient(
                    listOf(
                        Color(0xFFFFF59D), // soft gold
                        Color(0xFFFFD54F), // brighter gold
                        Color(0xFFFFB300),
                        Color(0xFFFFD54F),
                        Color(0xFFFFF59D)
                    )
                ),
                radius = radius - ringThickness / 2,
                style = Stroke(width = ringThickness)
            )

            // Shine animation (appears only when shining = true)
            if (isShining) {
                // The stroke is centred on its path, so the radius minus half the thickness keeps
                // the ring inside the canvas.
                val shineColor = Color.White.copy(alpha = 0.9f)
                // shineProgress runs 0→2, so the 180° arc's start sweeps 0→720°, circling the rim
                // twice in 1200 ms.
                drawArc(
                    brush = Brush.sweepGradient(
                        listOf(
                            shineColor.copy(alpha = 0f),
                            shineColor.copy(alpha = 0.7f),
                            shineColor.copy(alpha = 0f)
                        )
                    ),
                    startAngle = 360f * shineProgress.value,
                    sweepAngle = 180f,
                    useCenter = false,
                    style = Stroke(ringThickness)
                )
            }
        }

        // 4. Markers on the ring at the middle of each slice
        Canvas(
            modifier = Modifier
                .size(boxSizeDp)
                .align(Alignment.Center)
        ) {
            val radius = boxSizeDp.toPx() / 2f
            val ringThickness = maxOf(boxSizeDp.toPx() * 0.035f, 5.dp.toPx())
            // Markers sit on the rim's centre line and live in their own unrotated canvas, so they
            // stay fixed while the slices turn.
            val markerRadius = radius - ringThickness / 2
            val markerSize = maxOf(ringThickness * 0.35f, 3.dp.toPx())

            slices.forEachIndexed { index, _ ->
                val angle = Math.toRadians((index * sliceAngle + sliceAngle / 2f - 90f).toDouble())
                val x = center.x + markerRadius * cos(angle)
                val y = center.y + markerRadius * sin(angle)

                drawCircle(
                    color = Color.White.copy(alpha = 0.9f),
                    radius = markerSize,
                    center = Offset(x.toFloat(), y.toFloat())
                )
            }
        }

        // 5. Start button inside circle
        Box(
            modifier = Modifier
                .size(boxSizeDp / 5f)
                .align(Alignment.Center),
            contentAlignment = Alignment.TopStart
        ) {
            PressButton(
                modifier = Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        if (isShining) {
                            // sin(p·8π) completes a cycle every 0.25 of progress, so the 0→2 run
                            // gives 8 pulses with a scale between 1.02 and 1.08.
                            val scale = sin(shineProgress.value * 8f * PI.toFloat()) * 0.03f + 1.05f
                            scaleX = scale
                            scaleY = scale
                        } else {
                            scaleX = 1f
                            scaleY = 1f
                        }
                    }
                    .shadow(20.dp, CircleShape, clip = false),
                label = stringResource(R.string.spin_wheel_spin),
                onClick = {
                    scope.launch {
                        // onStartClick runs right away; it does not wait for this animation.
                        isShining = true
                        // Resetting to 0 makes a repeated tap restart the shine from the top.
                        shineProgress.snapTo(0f)
                        // A new animateTo on the same Animatable cancels a running one. The
                        // earlier coroutine then never reaches its reset, and the newest run
                        // clears isShining when it finishes.
                        shineProgress.animateTo(
                            targetValue = 2f,
                            animationSpec = tween(1200, easing = LinearEasing)
                        )
                        isShining = false
                    }
                    onStartClick()
                },
                enabled = state.spinButtonEnabled,
            )
        }

        // 6. Arrow Pointer (Top)
        Canvas(
            modifier = Modifier
                .size(boxSizeDp)
                .align(Alignment.TopCenter)
        ) {
            val width = boxSizeDp.toPx()
            // The pointer uses raw pixel offsets, not dp, so its size does not scale with density.
            // It is about 24 px wide and reaches about 60–66 px down from the top centre, and its
            // top control point at −14 bulges above the canvas edge.
            val path = Path().apply {
                moveTo(width / 2 - 12f, 4f)
                quadraticTo(width / 2f, -14f, width / 2 + 12f, 4f)
                lineTo(width / 2 + 5f, 60f)
                quadraticTo(width / 2f, 66f, width / 2 - 5f, 60f)
                close()
            }
            // Drawn in three passes: a translucent dark underlay, the theme fill, then a 2 px
            // outline.
            drawPath(path, color = Color.Black.copy(alpha = 0.18f))
            drawPath(path, color = pointerColor)
            drawPath(path, color = Color.Black.copy(alpha = 0.3f), style = Stroke(2f))
        }
    }
}

@LightAndDarkPreview
@Composable
private fun SpinWheelPreview() {
    // Eight slices give a sliceAngle of 45°; the callbacks do nothing, so only the static layout
    // and button are shown.
    JiringTheme {
        SpinWheel(
            state = SpinWheelState(
                slices = listOf(
                    WheelSlice(
                        id = 0,
                        label = "10%",
                        text = "10%",
                        backgroundColor = Color(0xFFB3E5FC), // biru muda
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 1,
                        label = "20%",
                        text = "20%",
                        backgroundColor = Color(0xFFFFF176), // kuning
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 2,
                        label = "30%",
                        text = "30%",
                        backgroundColor = Color(0xFFFFB74D), // oranye lembut
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 3,
                        label = "50%",
                        text = "50%",
                        backgroundColor = Color(0xFFFF8A80), // merah muda
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 4,
                        label = "100%",
                        text = "100%",
                        backgroundColor = Color(0xFFCE93D8), // ungu
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 5,
                        label = "70%",
                        text = "70%",
                        backgroundColor = Color(0xFF80CBC4), // hijau kebiruan
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 6,
                        label = "40%",
                        text = "40%",
                        backgroundColor = Color(0xFFA5D6A7), // hijau
                        textColor = Color(0xFF000000)
                    ),
                    WheelSlice(
                        id = 7,
                        label = "90%",
                        text = "90%",
                        backgroundColor = Color(0xFF90CAF9), // biru
                        textColor = Color(0xFF000000)
                    )
                )
            ),
            onStartClick = {},
            onStopped = {}
        )
    }
}
