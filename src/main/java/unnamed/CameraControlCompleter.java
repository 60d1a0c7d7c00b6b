/*
 * Future resolver that hands the completer, together with the held control, to one of two static
 * Camera2CameraControlImpl methods and returns whatever that method returns.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlCompleter implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Camera2CameraControlImpl control;

    public CameraControlCompleter(Camera2CameraControlImpl control, int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Only kind 0 selects the first method; every other kind, negatives included, takes the
        // second.
        switch (this.kind) {
            case 0:
                return Camera2CameraControlImpl.i(this.control, completer);
            default:
                return Camera2CameraControlImpl.a(this.control, completer);
        }
    }
}
