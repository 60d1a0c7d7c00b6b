/*
 * Callable that runs one of two static tasks on its stored target. Variant 0 casts the target to
 * CrashlyticsCore, and any other value casts it to FirebaseInstallations.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;

import java.util.concurrent.Callable;

public final class FirebaseTaskCallable implements Callable {
    public final int variant;
    public final Object target;

    public FirebaseTaskCallable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws FirebaseInstallationsException {
        switch (this.variant) {
            case 0:
                return CrashlyticsCore.b((CrashlyticsCore) this.target);
            default:
                return FirebaseInstallations.a((FirebaseInstallations) this.target);
        }
    }
}
