/*
 * Defers one of three static Camera2CameraControl calls until run, passing the captured control
 * and completer unchanged; the int given at construction alone picks which call is made.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of three Camera2CameraControl actions with the captured completer.
 */
public final class Camera2ControlRunnable implements Runnable {

    /**
     * Holds the constructor's invocationCount argument; 0 and 1 select distinct calls, and every
     * other value, negative included, falls to the last branch.
     */
    public final int completerType;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public Camera2ControlRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer, int invocationCount) {
        this.completerType = invocationCount;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (completerType) {
            case 0:
                Camera2CameraControl.c(control, completer);
                break;
            case 1:
                Camera2CameraControl.f(control, completer);
                break;
            default:
                Camera2CameraControl.h(control, completer);
                break;
        }
    }
}
