/*
 * A CameraFilter whose filter call forwards the camera list to one of two static CameraFilters
 * routines, picked by the kind fixed at construction.
 */
package unnamed;

import androidx.camera.core.CameraFilter;
import androidx.camera.core.impl.CameraFilters;

import java.util.List;

public final class CameraFilterAdapter implements CameraFilter {
    public final int kind;
    public CameraFilterAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final List filter(final List list) {
        // Kind 0 selects a, and every other value, negatives included, falls to b.
        return switch (this.kind) {
            case 0 -> CameraFilters.a(list);
            default -> CameraFilters.b(list);
        };
    }
}
