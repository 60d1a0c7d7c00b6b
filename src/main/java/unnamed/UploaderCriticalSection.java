package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {
    public final TransportContext context;
    public final Uploader transformer;
    public final int selector;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.selector = i;
        this.transformer = uploader;
        this.context = transportContext;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Selector 0 calls I; any other value calls Q.
        switch (this.selector) {
            case 0:
                TransportContext transportContext = this.context;
                return this.transformer.c.I(transportContext);
            default:
                TransportContext transportContext2 = this.context;
                return this.transformer.c.Q(transportContext2);
        }
    }
}
