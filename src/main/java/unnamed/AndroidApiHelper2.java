/*
 * Static wrappers that each make one Android framework call, either setting an option on a
 * platform object or constructing one from plain arguments. They share no state, and noOp does
 * nothing.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.session.MediaSessionManager;
import android.view.WindowManager;

import androidx.camera.camera2.impl.FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class AndroidApiHelper2 {
    public static void noOp() {}

    /**
     * Session type 0 is the platform's regular session type, as opposed to the high-speed type.
     */
    public static SessionConfiguration createSessionConfiguration(List list, Executor executor, FeatureCombinationQueryImpl$Companion$NO_OP_CALLBACK$1 stateCallback) {
        return new SessionConfiguration(0, list, executor, stateCallback);
    }

    /**
     * Memory policy 0 is ImageDecoder's low-RAM policy.
     */
    public static void useLowRamPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(0);
    }

    /**
     * Callers pass pid and uid first, but the framework constructor takes the name first, so the
     * arguments are reordered here.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(int pid, int uid, String name) {
        return new MediaSessionManager.RemoteUserInfo(name, pid, uid);
    }

    /**
     * Allocator 3 is ImageDecoder's hardware allocator; the software variant below passes 1.
     */
    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }

    /**
     * Cutout mode 3 is the platform's "always" mode, and 1, set below, is the short-edges mode.
     */
    public static void useAlwaysCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }

    public static void useShortEdgesCutout(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
