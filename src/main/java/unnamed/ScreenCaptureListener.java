/*
 * Activity screen capture callback; on each capture its handler reads ScreenProtector.a and
 * ScreenCaptureState.value into locals.
 */
package unnamed;

import android.app.Activity;

import com.zallador.talsec_security.security.api.ScreenProtector;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    @Override // android.app.Activity.ScreenCaptureCallback
    public final void onScreenCaptured() {
        ScreenProtector screenProtector = ScreenProtector.a;
        int i = ScreenCaptureState.value;
    }
}
