/*
 * Acts as a one-argument function with two modes fixed by the constructor used. The String
 * constructor makes it store layoutBehavior under that key in SensitiveData's cardsOtpTimer map,
 * and the State constructor makes it draw a dashed border on a DrawScope.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.briritia.app.data.datastore.dto.SensitiveData
import com.briritia.app.ui.component.drawDashedBorder

class StateMapFunction private constructor(
    val kind: Int,
    val layoutBehavior: Long,
    payload: Any,
) : (Any?) -> Any? {

    constructor(layoutBehavior: Long, state: State<*>) : this(
        1, layoutBehavior, state
    )

    constructor(key: String, layoutBehavior: Long) : this(
        0, layoutBehavior, key
    )

    val payload: Any = payload

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val code = payload as String
                p1 as SensitiveData
                // The map is copied before put, so the incoming SensitiveData keeps its own map,
                // and an existing entry for the key is replaced.
                p1.copy(cardsOtpTimer = p1.cardsOtpTimer.toMutableMap().apply {
                    put(code, layoutBehavior)
                })
            }

            else -> {
                val SmallRes = payload as State<*>
                p1 as DrawScope
                drawDashedBorder(layoutBehavior, SmallRes, p1)
            }
        }
    }

}
