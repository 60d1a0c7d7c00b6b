/*
 * Pairs a Consumer with a Surface in a Runnable that, when run, hands both to a static
 * SurfaceRequest helper: f for kind 0, e for kind 1 and i for every other kind.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestRunnable2 implements Runnable {

    public final int kind;
    public final Consumer consumer;
    public final Surface surface;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SurfaceRequest.f(this.consumer, this.surface);
                return;
            case 1:
                SurfaceRequest.e(this.consumer, this.surface);
                return;
            default:
                SurfaceRequest.i(this.consumer, this.surface);
                return;
        }
    }

    /**
     * The fields are final and set once, so every run passes the same consumer and surface.
     */
    public SurfaceRequestRunnable2(Consumer consumer, Surface surface, int i) {
        this.kind = i;
        this.consumer = consumer;
        this.surface = surface;
    }
}
