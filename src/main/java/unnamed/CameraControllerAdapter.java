/*
 * Lets one CameraController serve both as an arch-core Function and as a RotationProvider
 * listener. apply unboxes its input and calls enableTorch for kind 0, setLinearZoom for kind 1 and
 * setZoomRatio for any other kind, returning the controller's result. A null input throws
 * NullPointerException on unboxing.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.view.CameraController;
import androidx.camera.view.RotationProvider;

public final class CameraControllerAdapter implements Function, RotationProvider.Listener {
    public final int kind;
    public final CameraController controller;

    public CameraControllerAdapter(CameraController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return this.controller.enableTorch(((Boolean) input).booleanValue());
            case 1:
                return this.controller.setLinearZoom(((Float) input).floatValue());
            default:
                return this.controller.setZoomRatio(((Float) input).floatValue());
        }
    }

    @Override // androidx.camera.view.RotationProvider.Listener
    public void onRotationChanged(int rotation) {
        CameraController.b(this.controller, rotation);
    }
}
