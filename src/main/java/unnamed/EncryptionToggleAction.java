/*
 * No-argument action that passes a captured boolean to one of two encryption switches on
 * RetrofitSingleton.
 */
package unnamed;

import com.briritia.app.data.remote.RetrofitSingleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EncryptionToggleAction implements Function0 {
    public final int variant;
    public final boolean enabled;

    public EncryptionToggleAction(boolean enabled, int variant) {
        this.variant = variant;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 sets the API flag, and any other value sets the AFKS flag.
        switch (this.variant) {
            case 0:
                RetrofitSingleton.setAPIEncryptionEnabled(this.enabled);
                break;
            default:
                RetrofitSingleton.setAFKSEncryptionEnabled(this.enabled);
                break;
        }
        // Unit is returned on both paths, so the action fits Function0 with no real result.
        return Unit.INSTANCE;
    }
}
