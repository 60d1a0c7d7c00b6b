/*
 * Holds four captured values and a kind for a one-argument callback. Kind 0 passes the selected
 * PlateAlphabet to onAlphabetSelected, along with a callback, the plate input, a FocusRequester
 * and a MutableState. Any other kind reads the same slots as an Executor, an ObjectRef, a
 * two-argument function and a MediatorLiveData. It then posts a DispatchRunnable of kind 4
 * carrying p1 to that executor.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.MediatorLiveData
import com.briritia.app.ui.component.plate.PlateNumberInput
import com.briritia.app.ui.component.plate.onAlphabetSelected
import com.briritia.app.ui.plate_history.component.PlateAlphabet
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class PlateInputLambda(val first: Any, val second: Any, val third: Any, val fourth: Any, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The else branch returns Unit as soon as the runnable is handed to the executor, without
        // waiting for it to run.
        return when (kind) {
            0 -> onAlphabetSelected(first as Function1<PlateAlphabet, Unit>, second as PlateNumberInput, third as FocusRequester, fourth as MutableState<PlateAlphabet>, p1 as PlateAlphabet)
            else -> Unit.also { (first as Executor).execute(DispatchRunnable(second as Ref.ObjectRef<*>, third as Function2<*, *, *>, p1, fourth as MediatorLiveData<*>, 4)) }
        }
    }
}
