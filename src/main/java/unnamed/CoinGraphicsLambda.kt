/*
 * Graphics-layer block chosen by kind: 0 applies the Y rotation, 1 applies the back-face flip, and
 * any other kind copies the State's number into alpha, so a value of 0.5 gives alpha 0.5f.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import com.briritia.app.ui.home.component.graphicsLayerFlipBackFace
import com.briritia.app.ui.home.component.graphicsLayerRotateY

class CoinGraphicsLambda(val state: State<*>, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        if(kind == 0) return graphicsLayerRotateY(state, scope as GraphicsLayerScope)
        if(kind == 1) return graphicsLayerFlipBackFace(state, scope as GraphicsLayerScope)
        with(scope as GraphicsLayerScope) { alpha = (state.value as Number).toFloat() }
        return Unit
    }
}
