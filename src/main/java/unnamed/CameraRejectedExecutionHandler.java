/*
 * A RejectedExecutionHandler that passes each task a ThreadPoolExecutor refuses, together with
 * that executor, to the static CameraExecutor.a routine.
 */
package unnamed;

import androidx.camera.core.CameraExecutor;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(final Runnable runnable, final ThreadPoolExecutor threadPoolExecutor) {
        CameraExecutor.a(runnable, threadPoolExecutor);
    }
}
