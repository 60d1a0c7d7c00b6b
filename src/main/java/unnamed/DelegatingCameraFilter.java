/*
 * Camera filter that hands the candidate list to one of three static filters, chosen by variant.
 * The stored target is cast to the type that filter expects.
 */
package unnamed;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;

public final class DelegatingCameraFilter implements CameraFilter {
    public final int variant;
    public final Object target;

    public DelegatingCameraFilter(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // androidx.camera.core.CameraFilter
    public final List filter(List list) {
        // Variant 0 expects a String target, variant 1 a CameraInfoInternal, and any other value a
        // CameraIdentifier array. A mismatched target throws ClassCastException when filter runs.
        switch (this.variant) {
            case 0:
                return Camera2CameraCoordinator.a((String) this.target, list);
            case 1:
                return CameraInfoInternal.a((CameraInfoInternal) this.target, list);
            default:
                return CameraSelector.a((CameraIdentifier[]) this.target, list);
        }
    }
}
