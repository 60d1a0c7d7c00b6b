/*
 * A Runnable that hands a CrashlyticsCore and two strings to one of two static CrashlyticsCore
 * helpers. The selector is fixed at construction: 0 runs g, and any other value runs k. Both
 * branches take the strings in the same order.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/** Shared body of two Crashlytics tasks; {@code selector} picks which one runs. */
public final class CrashlyticsLogRunnable implements Runnable {
    /**
     * Passed as the first string argument to whichever helper runs; it is not checked here.
     */
    public final String key;
    public final int selector;
    public final CrashlyticsCore core;
    public final String value;

    public CrashlyticsLogRunnable(CrashlyticsCore crashlyticsCore, String str, String str2, int i) {
        this.selector = i;
        this.core = crashlyticsCore;
        this.key = str;
        this.value = str2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                CrashlyticsCore.g(this.core, this.key, this.value);
                return;
            default:
                CrashlyticsCore.k(this.core, this.key, this.value);
                return;
        }
    }
}
