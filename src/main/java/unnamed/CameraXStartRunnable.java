/*
 * Defers one of two static CameraX calls until run, both receiving the same six captured values in
 * the same order. The constructor that built the instance fixes the call: the two constructors
 * differ only in parameter order and in the completerId they set.
 */
package unnamed;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Runs one of two CameraX initialization steps with the captured arguments.
 */
public final class CameraXStartRunnable implements Runnable {

    public final int completerId;
    public final CameraX cameraX;
    public final Context context;
    public final Executor executor;
    public final int maxRetries;
    public final CallbackToFutureAdapter.Completer completer;
    public final long delay;

    public CameraXStartRunnable(CameraX cameraX, Context context, Executor executor, int maxRetries, CallbackToFutureAdapter.Completer completer, long delay) {
        // This parameter order always yields 1, so run reaches CameraX.a.
        this.completerId = 1;
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.maxRetries = maxRetries;
        this.completer = completer;
        this.delay = delay;
    }

    @Override
    public final void run() {
        switch (completerId) {
            case 0:
                CameraX.e(cameraX, context, executor, maxRetries, completer, delay);
                break;
            default:
                CameraX.a(cameraX, context, executor, maxRetries, completer, delay);
                break;
        }
    }

    public CameraXStartRunnable(CameraX cameraX, Executor executor, long delay, int maxRetries, Context context, CallbackToFutureAdapter.Completer completer) {
        // This parameter order always yields 0, so run reaches CameraX.e; the fields end up with
        // the same values whichever constructor is used.
        this.completerId = 0;
        this.cameraX = cameraX;
        this.executor = executor;
        this.delay = delay;
        this.maxRetries = maxRetries;
        this.context = context;
        this.completer = completer;
    }
}
