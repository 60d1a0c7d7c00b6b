/*
 * Routes uncaught thread exceptions to one of two handlers. The object each handler needs is kept
 * in the untyped target: the previous handler, possibly null, for kind 0, and an ILogger
 * otherwise.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.android.core.internal.util.SentryFrameMetricsCollector;

import timber.log.Timber;

// Uncaught exception handlers, selected by kind.
public final class UncaughtExceptionRouter implements Thread.UncaughtExceptionHandler {
    public final Object target;
    public final int kind;

    public UncaughtExceptionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Logs the root cause, then passes the exception on to the previous handler.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) target;
                Timber.Forest forest = Timber.Forest;
                // Only the direct cause is logged, one level deep. A RuntimeException wrapping an
                // IOException logs the IOException. An exception with no cause is logged itself.
                Throwable cause = throwable.getCause();
                if (cause == null) {
                    cause = throwable;
                }
                forest.e(cause);
                // The original exception, not the cause, is passed on, so the previous handler
                // sees exactly what was thrown. With no previous handler the exception is only
                // logged.
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, throwable);
                    break;
                }
                break;
            default:
                // Any kind other than 0 hands the logger, thread and exception to
                // SentryFrameMetricsCollector.d.
                SentryFrameMetricsCollector.d((ILogger) target, thread, throwable);
                break;
        }
    }
}
