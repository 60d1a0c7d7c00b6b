/*
 * Supplies Camera2CameraControl work to CallbackToFutureAdapter: when the adapter builds its
 * future it hands over a completer, and this resolver passes it with the stored control to one of
 * three static methods picked by the selector.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class Camera2AttachCompleter implements CallbackToFutureAdapter.Resolver {
    public final int selector;
    public final Camera2CameraControl transformer;

    public Camera2AttachCompleter(Camera2CameraControl camera2CameraControl, int i) {
        this.selector = i;
        this.transformer = camera2CameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.selector) {
            case 0:
                return Camera2CameraControl.a(this.transformer, completer);
            case 1:
                return Camera2CameraControl.g(this.transformer, completer);
            // Any selector other than 0 or 1 takes this branch.
            default:
                return Camera2CameraControl.b(this.transformer, completer);
        }
    }
}
