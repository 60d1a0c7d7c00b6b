/*
 * Defers a call that passes two stored integers to a static method of either a CameraController or
 * a SurfaceEdge until the runnable is run.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.view.CameraController;

public final class CameraStateRunnable implements Runnable {
    public final int mode;
    /**
     * Typed as Object so one class can hold either target; mode 0 needs a CameraController and any
     * other mode a SurfaceEdge, or the cast in run throws ClassCastException.
     */
    public final Object owner;
    public final int firstValue;
    public final int secondValue;

    public CameraStateRunnable(int firstValue, int secondValue, int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                CameraController.c((CameraController) this.owner, this.firstValue, this.secondValue);
                return;
            default:
                SurfaceEdge.c((SurfaceEdge) this.owner, this.firstValue, this.secondValue);
                return;
        }
    }
}
