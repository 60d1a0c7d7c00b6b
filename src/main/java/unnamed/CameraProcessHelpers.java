/*
 * Wraps a camera output-configuration constructor and a process start-history query in static
 * methods.
 */
package unnamed;

import android.app.ActivityManager;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

import java.util.List;

public abstract class CameraProcessHelpers {
    public static OutputConfiguration newOutputConfiguration(int i, Size size) {
        return new OutputConfiguration(i, size);
    }

    public static List getProcessStartReasons(ActivityManager activityManager) {
        // The limit of 1 keeps the returned list to at most the single most recent record.
        return activityManager.getHistoricalProcessStartReasons(1);
    }
}
