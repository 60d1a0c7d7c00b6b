/*
 * Adapts the CameraX SessionConfig.ErrorListener to a static handler for its target, passing the
 * target with the failing config and error. Kind 0 goes to ImageCapture, 1 to Preview, 2 to
 * SessionConfig.ValidatingBuilder, and any other value to VideoCapture.
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;

public final class SessionErrorListener implements SessionConfig.ErrorListener {
    public final int kind;
    public final Object target;

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig, SessionConfig.SessionError sessionError) {
        // The target is cast only when an error arrives, so a target that does not match kind
        // fails then and not at construction.
        switch (this.kind) {
            case 0:
                ImageCapture.a((ImageCapture) this.target, sessionConfig, sessionError);
                return;
            case 1:
                Preview.a((Preview) this.target, sessionConfig, sessionError);
                return;
            case 2:
                SessionConfig.ValidatingBuilder.a((SessionConfig.ValidatingBuilder) this.target, sessionConfig, sessionError);
                return;
            default:
                VideoCapture.b((VideoCapture) this.target, sessionConfig, sessionError);
                return;
        }
    }

    public SessionErrorListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
