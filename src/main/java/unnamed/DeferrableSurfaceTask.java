package unnamed;

import androidx.camera.core.impl.DeferrableSurface;

/**
 * Kind 0 closes the surface. Any other kind only decrements its use count.
 */
public final class DeferrableSurfaceTask implements Runnable {
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceTask(DeferrableSurface deferrableSurface, int i) {
        this.kind = i;
        this.surface = deferrableSurface;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.surface.close();
                return;
            default:
                this.surface.decrementUseCount();
                return;
        }
    }
}
