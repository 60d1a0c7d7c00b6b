/*
 * Runnable that, when run, forwards a stored code, target and payload to one of four static
 * handlers chosen by variant. The four-argument constructor takes the variant explicitly, while
 * the three-argument constructor fixes variant 3 for the exposure-control case. All casts happen
 * inside run(), so a target or payload of the wrong type for its variant fails with
 * ClassCastException only at run time, not at construction.
 */
package unnamed;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.camera.camera2.internal.ExposureControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

public final class DeferredActionRunnable implements Runnable {
    public final int variant;
    public final int code;
    public final Object target;
    public final Object payload;

    public DeferredActionRunnable(int code, int variant, Object target, Object payload) {
        this.code = code;
        this.target = target;
        this.variant = variant;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = this.code;
        Object target = this.target;
        int variant = this.variant;
        Object payload = this.payload;
        // Variants 0 and 1 both call the activity result registry and differ only in payload type.
        // Variant 2 calls the profile writer. Variant 3, and any other value, falls to the
        // exposure-control branch, which puts code before the target.
        switch (variant) {
            case 0:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, code, (ActivityResultContract.SynchronousResult) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, code, (IntentSender.SendIntentException) payload);
                return;
            case 2:
                DeviceProfileWriter.a((DeviceProfileWriter) target, code, payload);
                return;
            default:
                ExposureControl.a(code, (ExposureControl) target, (CallbackToFutureAdapter.Completer) payload);
                return;
        }
    }

    /**
     * Equivalent to passing variant 3 to the other constructor, so run() always takes the default
     * branch.
     */
    public DeferredActionRunnable(int code, ExposureControl exposureControl, CallbackToFutureAdapter.Completer completer) {
        this.variant = 3;
        this.target = exposureControl;
        this.payload = completer;
        this.code = code;
    }
}
