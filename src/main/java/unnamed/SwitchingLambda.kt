/*
 * Serves as one of two text-change handlers, each given index and the stored callback, or as a
 * pager page transform, picked by mode. The private constructor keeps the callback or PagerState
 * as Any for invoke to cast back.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import com.briritia.app.ui.authentication.component.onPasswordValueLimitChanged
import com.briritia.app.ui.component.onValueLimitChanged
import kotlin.math.absoluteValue

class SwitchingLambda private constructor(val index: Int, val mode: Int, val function: Any) : (Any?) -> Any? {
    constructor(index: Int, mode: Int, function: (String) -> Unit) : this(index, mode, function as Any)

    /**
     * Always uses mode 2, so invoke takes the page transform branch.
     */
    constructor(pagerState: PagerState, index: Int) : this(index, 2, pagerState)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> onValueLimitChanged(index, function as (String) -> Unit, arg as String)
        1 -> onPasswordValueLimitChanged(index, function as (String) -> Unit, arg as String)
        else -> {
            // Fades and shrinks a page the further it is from the current one.
            val state = function as PagerState
            val page = arg as GraphicsLayerScope
            // Signed page distance: for currentPage 3, index 2 and offset 0.25 it is 1.25, clamped
            // to 1, so alpha is 0.7, while the centred page at distance 0 gets 1.
            val distance = (state.currentPage - index) + state.currentPageOffsetFraction
            val alpha = lerp(
                start = 0.7f,
                stop = 1f,
                fraction = 1f - distance.absoluteValue.coerceIn(0f, 1f),
            )
            page.run {
                this.alpha = alpha
                scaleY = alpha
            }
        }
    }
}
