package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Kind 0 calls FirebaseInstallations.c, other kinds call b. The flag is fixed at construction, so
 * later changes are not seen.
 */
public final class FirebaseInstallationsTask implements Runnable {
    public final boolean enabled;
    public final FirebaseInstallations installations;
    public final int kind;

    public FirebaseInstallationsTask(FirebaseInstallations firebaseInstallations, boolean z, int i) {
        this.kind = i;
        this.installations = firebaseInstallations;
        this.enabled = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(this.installations, this.enabled);
                return;
            default:
                FirebaseInstallations.b(this.installations, this.enabled);
                return;
        }
    }
}
