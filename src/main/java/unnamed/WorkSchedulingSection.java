/*
 * Critical section, run under a SynchronizationGuard, that asks the uploader's WorkScheduler to
 * schedule work for one transport context at the next attempt number.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkSchedulingSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int attempt;

    public WorkSchedulingSection(Uploader uploader, TransportContext transportContext, int attempt) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        WorkScheduler workScheduler = this.uploader.d;
        // Adds one to the stored attempt, so a section built with attempt 2 schedules attempt 3;
        // an attempt of Integer.MAX_VALUE would wrap to a negative number.
        workScheduler.a(this.transportContext, this.attempt + 1);
        // Returns null because the section has no result to report beyond the scheduling call.
        return null;
    }
}
