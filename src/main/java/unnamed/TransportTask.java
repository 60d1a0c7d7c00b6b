/*
 * Defers one of three jobs until run. Modes 0 and 1 pass an integer, a message and a Throwable to
 * one of two static EncoderImpl methods. Mode 2 runs an upload step: under the synchronization
 * guard it queues an EventStoreCleanupTask, then checks connectivity. With a connected network it
 * calls the uploader directly; otherwise it schedules work inside the guard. A
 * SynchronizationException leads instead to scheduling with the next attempt number, and the
 * completion runnable runs on every path through finally.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class TransportTask implements Runnable {
    /**
     * Set to 2 by the uploader constructor. The other constructor takes it from the caller and
     * must only be given 0 or 1, since its fields do not have the types the default branch casts
     * to.
     */
    public final int mode;
    /**
     * Holds the EncoderCallback, EncoderImpl or Uploader, depending on the mode.
     */
    public final Object subject;
    /**
     * Holds the transport context in mode 2 and the message string otherwise. Likewise, count
     * holds the attempt number or the integer code, and completion holds the runnable or a
     * Throwable.
     */
    public final Object context;
    public final int count;
    public final Object completion;

    public TransportTask(Uploader uploader, TransportContext transportContext, int attemptNumber, Runnable runnable) {
        this.mode = 2;
        this.subject = uploader;
        this.context = transportContext;
        this.count = attemptNumber;
        this.completion = runnable;
    }

    /**
     * Argument order differs from field order: errorCode is stored in count and message in
     * context.
     */
    public TransportTask(Object target, int errorCode, String message, Throwable cause, int mode) {
        this.mode = mode;
        this.subject = target;
        this.count = errorCode;
        this.context = message;
        this.completion = cause;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                EncoderImpl.j((EncoderCallback) this.subject, this.count, (String) this.context, (Throwable) this.completion);
                return;
            case 1:
                EncoderImpl.d((EncoderImpl) this.subject, this.count, (String) this.context, (Throwable) this.completion);
                return;
            default:
                Uploader uploader = (Uploader) this.subject;
                TransportContext transportContext = (TransportContext) this.context;
                int attempt = this.count;
                Runnable runnable = (Runnable) this.completion;
                // Both guarded steps below go through this same guard.
                SynchronizationGuard synchronizationGuard = uploader.f;
                try {
                    EventStore eventStore = uploader.c;
                    // If the event store is null, this throws NullPointerException before anything
                    // is queued. That exception is not caught, but the finally block still runs
                    // the completion.
                    Objects.requireNonNull(eventStore);
                    synchronizationGuard.b(new EventStoreCleanupTask(eventStore, 19));
                    // Asks the connectivity system service for the active network; a null result
                    // is treated like a disconnected network and leads to the guarded scheduling
                    // branch.
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        // With a connection, control goes straight to the uploader's two-argument
                        // call with the unchanged attempt number, not through the guard.
                        uploader.a(transportContext, attempt);
                        return;
                    } else {
                        // No network: reschedule inside the guarded section
                        synchronizationGuard.b(new WorkSchedulingSection(uploader, transportContext, attempt));
                        return;
                    }
                } catch (SynchronizationException unused) {
                    // A SynchronizationException thrown in the try block lands here, and the
                    // context is passed to the work scheduler with attempt + 1, e.g. attempt 3
                    // becomes 4.
                    WorkScheduler workScheduler = uploader.d;
                    workScheduler.a(transportContext, attempt + 1);
                    return;
                } finally {
                    // Runs after every path, including the early returns and the catch, so the
                    // caller's completion runnable is called once per run of this task.
                    runnable.run();
                }
        }
    }
}
