package unnamed

import androidx.lifecycle.MediatorLiveData
import kotlin.jvm.internal.Ref

class MediatorCombiner(
    private val leftValue: Ref.ObjectRef<Any?>,
    private val rightValue: Ref.ObjectRef<Any?>,
    private val result: MediatorLiveData<Any?>,
    private val combiner: (Any?, Any?) -> Any?,
    private val mode: Int
) : (Any?) -> Unit {

    /**
     * Stores the latest source value in [leftValue]. If that value is null while [result] holds a value,
     * [result] is cleared; otherwise, once both values are present, [result] is set to [combiner]
     * applied to them (the latest value first in mode 0, second in any other mode).
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // The value is stored before the checks, so a value that leaves result unchanged
                // is still kept for later combining.
                leftValue.element = value
                val right = rightValue.element

                // Null clears result only when it holds something. A non-null value with no right
                // value leaves result as it was.
                if (value == null && result.value != null) {
                    this.result.value = null
                } else if (value != null && right != null) {
                    this.result.value = combiner(value, right)
                }
            }
            else -> {
                leftValue.element = value
                val right = rightValue.element

                if (value == null && result.value != null) {
                    this.result.value = null
                } else if (right != null && value != null) {
                    this.result.value = combiner(right, value)
                }
            }
        }
    }
}
