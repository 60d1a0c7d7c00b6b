/*
 * One class serves two unrelated jobs, and the constructor used decides which one. The Uploader
 * constructor prepares execute(), and the String constructor prepares handle(). Both reuse the
 * three Object fields, so each method casts them back to the types its own constructor stored.
 * Calling the method that does not match the constructor fails with a ClassCastException on the
 * first cast.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class CrashlyticsSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    /**
     * In the Uploader form this is an offset added to uploader.g.a() in execute(). In the session
     * form it is passed through unchanged.
     */
    public final long time;
    public final Object first;
    public final Object second;
    public final Object third;

    public CrashlyticsSessionTask(Uploader uploader, Iterable iterable, TransportContext transportContext, long time) {
        this.first = uploader;
        this.second = iterable;
        this.third = transportContext;
        this.time = time;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        Iterable iterable = (Iterable) this.second;
        TransportContext transportContext = (TransportContext) this.third;
        long time = this.time;
        // The two store calls run in this order: first J with the iterable, then f0 with a summed
        // value and the transport context.
        EventStore eventStore = uploader.c;
        eventStore.J(iterable);
        // Worked example: if uploader.g.a() returns 1000 and time is 500, f0 receives 1500.
        eventStore.f0(uploader.g.a() + time, transportContext);
        // Returns null because this critical section produces no result.
        return null;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        String firstText = (String) this.first;
        String secondText = (String) this.second;
        long time = this.time;
        StaticSessionData staticSessionData = (StaticSessionData) this.third;
        // Forwards both strings, the time, the session data and the provider, in that order.
        CrashlyticsNativeComponentDeferredProxy.a(firstText, secondText, time, staticSessionData, provider);
    }

    public CrashlyticsSessionTask(String firstText, String secondText, long time, StaticSessionData staticSessionData) {
        this.first = firstText;
        this.second = secondText;
        this.time = time;
        this.third = staticSessionData;
    }
}
