/*
 * Bundles one of four static calls with its arguments into a Runnable to be run later. The
 * constructors store a selector, a target object and a boolean, and run casts the target to the
 * type its selector expects and passes it along with the boolean. Selectors 0, 1 and 2 each pick
 * one call, and every other value falls through to the view call.
 */
package unnamed;

import android.view.View;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.AudioStreamImpl;

import com.airbnb.lottie.LottieCompositionFactory;
import com.google.android.material.internal.ViewUtils;

import java.io.InputStream;

public final class DeferredCallRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DeferredCallRunnable(int kind, boolean flag, Object target) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes the selector at 2, so run sends this stream and flag to the Lottie branch.
     */
    public DeferredCallRunnable(boolean flag, InputStream inputStream) {
        this.kind = 2;
        this.flag = flag;
        this.target = inputStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The casts happen only here, so a target that does not match its selector fails with
        // ClassCastException when run, not when built.
        switch (this.kind) {
            case 0:
                AudioStreamImpl.a((AudioStream.AudioStreamCallback) target, flag);
                break;
            case 1:
                Camera2CameraControl.e((Camera2CameraControl) target, flag);
                break;
            case 2:
                InputStream inputStream = (InputStream) target;
                LottieCompositionFactory.e(flag, inputStream);
                break;
            default:
                ViewUtils.a((View) target, flag);
                break;
        }
    }
}
