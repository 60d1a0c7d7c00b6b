package com.briritia.app.util

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A helper class that launches a subtle bounce animation on an [Animatable] scale factor
 * and invokes the [onClick] callback right away, without waiting for the animation.
 */
class BounceClickAction(
    private val onClick: () -> Unit,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope
) : () -> Unit {

    /**
     * onClick is called without waiting for the launched coroutine, so the click handler never
     * waits for the bounce to finish.
     */
    override fun invoke() {
        // Bounce animation: scale down to 0.97f, then back to 1f
        scope.launch {
            // animateTo suspends until done, so the return to 1f starts only after the shrink
            // completes.
            scale.animateTo(0.97f)
            scale.animateTo(1f)
        }
        onClick()
    }
}
