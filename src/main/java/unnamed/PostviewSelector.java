/*
 * Stateless postview format selector that leaves the choice to CameraConfig.a, passing the
 * requested format and the candidate list unchanged.
 */
package unnamed;

import androidx.camera.core.impl.CameraConfig;

import java.util.List;

public final class PostviewSelector implements CameraConfig.PostviewFormatSelector {
    @Override
    public final int select(int format, List formats) {
        return CameraConfig.a(format, (List)formats);
    }
}
