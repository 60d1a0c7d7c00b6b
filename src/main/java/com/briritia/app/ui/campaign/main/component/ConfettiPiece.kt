/*
 * Models one falling confetti particle whose position, size and rotation are Compose snapshot
 * state, so anything drawing from them picks up each change. A piece is built with random values
 * through the companion factory, then advance is called once per frame with the elapsed seconds.
 * When it falls out of view, reset gives it new values from the same ranges, so a fixed set of
 * pieces can loop without end.
 */
package com.briritia.app.ui.campaign.main.component

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlin.random.Random

internal class ConfettiPiece private constructor(
    x: Float,
    y: Float,
    sizeFactor: Float,
    rotation: Float,
    speed: Float,
    rotationSpeed: Float,
    val color: Color,
) {
    var xFraction by mutableFloatStateOf(x)
        private set
    var yFraction by mutableFloatStateOf(y)
        private set
    var sizeFactor by mutableFloatStateOf(sizeFactor)
        private set
    var rotation by mutableFloatStateOf(rotation)
        private set
    private var speed by mutableFloatStateOf(speed)
    private var rotationSpeed by mutableFloatStateOf(rotationSpeed)

    /**
     * Moves down by speed in fractions of the height per second, so at speed 0.5 and 0.016 s y
     * grows by 0.008. The 1.1 threshold respawns a piece only after it is a tenth of the height
     * past the bottom. Color is kept across resets.
     */
    fun advance(deltaSeconds: Float, random: Random) {
        yFraction += speed * deltaSeconds
        rotation += rotationSpeed * deltaSeconds
        if (yFraction > 1.1f) reset(random)
    }

    fun reset(random: Random) {
        xFraction = random.nextFloat()
        // A start anywhere in (-1, 0] keeps respawned pieces from arriving together.
        yFraction = -random.nextFloat()
        sizeFactor = 0.6f + random.nextFloat() * 0.8f
        rotation = random.nextFloat() * 360f
        speed = 0.25f + random.nextFloat() * 0.4f
        rotationSpeed = (random.nextFloat() - 0.5f) * 360f
    }

    companion object {
        /**
         * colors must not be empty, since nextInt(0) throws IllegalArgumentException.
         */
        fun random(random: Random, colors: List<Color>) = ConfettiPiece(
            x = random.nextFloat(),
            y = -random.nextFloat(),
            sizeFactor = 0.6f + random.nextFloat() * 0.8f,
            rotation = random.nextFloat() * 360f,
            speed = 0.25f + random.nextFloat() * 0.4f,
            rotationSpeed = (random.nextFloat() - 0.5f) * 360f,
            color = colors[random.nextInt(colors.size)],
        )
    }
}
