/*
 * Defers one of two static CrashlyticsCore calls, on a captured core and throwable, until some
 * thread runs it; kind 0 selects CrashlyticsCore.h and every other value selects
 * CrashlyticsCore.c.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsRunnable implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final Throwable throwable;

    public CrashlyticsRunnable(CrashlyticsCore crashlyticsCore, Throwable throwable, int kind) {
        this.kind = kind;
        this.core = crashlyticsCore;
        this.throwable = throwable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.h(this.core, this.throwable);
                return;
            default:
                CrashlyticsCore.c(this.core, this.throwable);
                return;
        }
    }
}
