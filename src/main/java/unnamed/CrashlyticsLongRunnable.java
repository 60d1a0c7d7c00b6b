/*
 * A Runnable that passes a CrashlyticsCore, a long and a string to one of two static
 * CrashlyticsCore helpers. Selector 0 runs e and any other value runs a. The arguments are
 * captured at construction, so later changes elsewhere do not affect a queued task.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/** Shared body of two Crashlytics tasks; {@code selector} picks which one runs. */
public final class CrashlyticsLongRunnable implements Runnable {
    /**
     * Stored as captured and passed on as the long argument with no conversion.
     */
    public final long timestamp;
    public final int selector;
    public final CrashlyticsCore core;
    public final String message;

    public CrashlyticsLongRunnable(CrashlyticsCore crashlyticsCore, long j, String str, int i) {
        this.selector = i;
        this.core = crashlyticsCore;
        this.timestamp = j;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                CrashlyticsCore.e(this.core, this.timestamp, this.message);
                return;
            default:
                CrashlyticsCore.a(this.core, this.timestamp, this.message);
                return;
        }
    }
}
