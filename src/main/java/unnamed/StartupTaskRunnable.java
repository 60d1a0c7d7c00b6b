/*
 * Packs nine unrelated static actions from CameraX, data transport, Crashlytics, Sentry and the
 * app's crash handler into one Runnable type chosen by an int kind. Kind is the only captured
 * state, so each task's effect comes from the static method it calls. Kinds 0 to 7 each pick their
 * own action, and any other value runs the Sentry NDK call.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;
import com.briritia.app.ui.crash.GlobalExceptionHandler;

import io.sentry.android.core.internal.util.AndroidThreadChecker;
import io.sentry.android.ndk.SentryNdk;

public final class StartupTaskRunnable implements Runnable {
    public final int kind;

    public StartupTaskRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Each case returns right after its call, so each run performs exactly one action.
        switch (kind) {
            case 0: {
                // Only reads the receiver's static field; the value is not used.
                int unused = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                Camera2CameraControlImpl.c();
                return;
            case 2:
                Camera2CameraControlImpl.b();
                return;
            case 3:
                CrashlyticsWorker.c();
                return;
            case 4:
                DefaultSurfaceProcessor.j();
                return;
            case 5:
                DualSurfaceProcessor.b();
                return;
            case 6:
                GlobalExceptionHandler.exitProcess();
                return;
            case 7:
                AndroidThreadChecker.a();
                return;
            default:
                SentryNdk.a();
        }
    }
}
