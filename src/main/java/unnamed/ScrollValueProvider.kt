/*
 * Reads the scroll offset when mode is 0 and the maximum offset for every other mode.
 */
package unnamed

import androidx.compose.foundation.ScrollState

class ScrollValueProvider(val scrollState: ScrollState, val mode: Int) : () -> Int {
    override fun invoke(): Int = when (mode) {
        0 -> scrollState.value
        else -> scrollState.maxValue
    }
}
