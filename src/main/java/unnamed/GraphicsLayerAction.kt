/*
 * Applies one of three layer transforms driven by one animated float; any selector other than 0 or
 * 1 falls through to the flip rotation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.briritia.app.ui.component.button.applyScale
import com.briritia.app.ui.pre_receipt.component.applyFlipRotation

/**
 * Graphics-layer block driven by an [Animatable]; [kind] selects which transform is applied.
 */
class GraphicsLayerAction(
    private val scale: Animatable<Float, *>,
    private val kind: Int,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(p1: GraphicsLayerScope) {
        when (kind) {
            0 -> applyScale(scale, p1)
            1 -> {
                // Both axes read the same current value, so 0.5 halves width and height alike.
                p1.scaleX = scale.value
                p1.scaleY = scale.value
            }
            else -> applyFlipRotation(scale, p1)
        }
    }
}
