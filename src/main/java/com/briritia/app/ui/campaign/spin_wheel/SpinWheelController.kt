/*
 * Drives a spin wheel's angle, in degrees, through one Animatable. Each spinStep call adds one
 * full linear turn, so calling it in a loop keeps the wheel turning. stopAt then eases out onto a
 * slice and returns the index under the pointer. Both calls suspend until their animation ends.
 */
package com.briritia.app.ui.campaign.spin_wheel

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseOutQuad
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import com.briritia.app.domain.model.WheelSlice
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class SpinWheelController(
    val items: List<WheelSlice>
) {
    /**
     * The angle accumulates and is never reset, so it grows past 360.
     */
    val rotation = Animatable(0f)

    // Controlled spinning
    suspend fun spinStep(secondsPerTurn: Float = 0.8f) {
        // The turn is added to the current angle; the default 0.8 gives 800 ms per turn.
        val target = rotation.value + 360f
        rotation.animateTo(
            targetValue = target,
            animationSpec = tween((secondsPerTurn * 1000f).toInt(), easing = LinearEasing)
        )
    }

    // Stop at a slice.
    // sectionIndex: index visible under the pointer at the end
    // stopDuration: duration of slowing
    // nbTurn: min turns before stopping
    suspend fun stopAt(sectionIndex: Int, stopDuration: Duration = 6.seconds, nbTurn: Float = 3f): Int {
        // An index outside the list returns -1 without moving the wheel.
        if (sectionIndex < 0 || sectionIndex >= items.size) return -1
        val sliceAngle = 360f / items.size

        // angle wanted in wheel mark
        val targetAngleRaw = (-sectionIndex * sliceAngle)

        val FullTurnsExtra = nbTurn * 360f
        val targetAbs = FullTurnsExtra + rotation.value + targetAngleRaw
        // Subtracting value % 360 and adding value cancels out to a whole number of turns, so the
        // final angle equals targetAngleRaw mod 360. For example, with 8 slices (45 degrees each),
        // index 2, 3 turns and a current angle of 100: targetAbs = 1080 + 100 - 90 = 1090, and
        // target = 260 + 1090 = 1350, which is 270 mod 360.
        val target = 360f - rotation.value % 360f + targetAbs

        // slowdown animation: ease out
        rotation.animateTo(
            targetValue = target,
            animationSpec = tween(
                durationMillis = stopDuration.inWholeMilliseconds.toInt(),
                easing = EaseOutQuad
            ),
        )


        // Continuing the example, norm = (-270 + 360) % 360 = 90. Adding half a slice gives 112.5,
        // and 112.5 / 45 truncates to 2. The half-slice offset keeps small float drift from
        // dropping the result to the previous slice.
        val norm = (-rotation.value % 360f + 360f) % 360f
        val angleAtTick = sliceAngle / 2f + norm

        return (angleAtTick / sliceAngle).toInt() % items.size
    }
}
