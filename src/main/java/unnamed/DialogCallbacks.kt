/*
 * Adapts one no-argument callback to three listener interfaces: both dialog buttons run it
 * directly, while an activity result is cast to ActivityResult and passed with the callback to
 * handleLoginResult.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.briritia.app.ui.authentication.login.handleLoginResult
import com.briritia.app.ui.custom.JiringDialog

class DialogCallbacks(
    @JvmField val callback: () -> Unit,
) : JiringDialog.JiringDialogInterface.Positive, JiringDialog.JiringDialogInterface.Negative,
    ActivityResultCallback<Any?> {

    override fun negativeButton() {
        callback.invoke()
    }

    override fun onActivityResult(result: Any?) {
        handleLoginResult(callback, result as ActivityResult)
    }

    override fun positiveButton() {
        callback.invoke()
    }
}
