/*
 * Packages a camera control object, a future completer and a selector so one of two static
 * routines on Camera2CameraControlImpl can later run as a plain Runnable. The selector fixed at
 * construction decides which routine receives the pair.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlRunnable implements Runnable {
    public final CallbackToFutureAdapter.Completer completer;
    public final Camera2CameraControlImpl control;
    public final int kind;

    public CameraControlRunnable(Camera2CameraControlImpl camera2CameraControlImpl, CallbackToFutureAdapter.Completer completer, int i) {
        this.kind = i;
        this.control = camera2CameraControlImpl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Camera2CameraControlImpl camera2CameraControlImpl = this.control;
        CallbackToFutureAdapter.Completer completer = this.completer;
        // Only 0 is matched explicitly, so any other kind value, not just 1, falls through to the
        // second routine.
        switch (i) {
            case 0:
                Camera2CameraControlImpl.h(camera2CameraControlImpl, completer);
                return;
            default:
                Camera2CameraControlImpl.d(camera2CameraControlImpl, completer);
                return;
        }
    }
}
