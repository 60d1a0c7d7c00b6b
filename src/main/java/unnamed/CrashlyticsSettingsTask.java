/*
 * Holds a CrashlyticsCore and a SettingsProvider and runs one of two static CrashlyticsCore calls
 * with both on whichever thread runs the task. Kind 0 picks one call and any other value picks the
 * other.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsSettingsTask implements Runnable {
    public final SettingsProvider provider;
    public final CrashlyticsCore core;
    public final int kind;

    /**
     * Both references are only stored here, and no work happens until run is called.
     */
    public CrashlyticsSettingsTask(CrashlyticsCore core, SettingsProvider provider, int kind) {
        this.kind = kind;
        this.core = core;
        this.provider = provider;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CrashlyticsCore core = this.core;
                SettingsProvider provider = this.provider;
                CrashlyticsCore.j(core, provider);
                break;
            default:
                CrashlyticsCore core2 = this.core;
                SettingsProvider provider2 = this.provider;
                CrashlyticsCore.f(core2, provider2);
                break;
        }
    }
}
