/*
 * Defers a hand-off of a profile installer diagnostics callback, an integer code and a data object
 * to one of two static ProfileInstaller methods until run. Mode 0 chooses one method and any other
 * mode the other.
 */
package unnamed;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerDiagnosticTask implements Runnable {
    public final int mode;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    /**
     * Held as Object and passed on as is; this class puts no rule on its type or nullness.
     */
    public final Object data;

    public ProfileInstallerDiagnosticTask(ProfileInstaller.DiagnosticsCallback callback, int code, Object data, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.code = code;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ProfileInstaller.a(this.callback, this.code, this.data);
                return;
            default:
                ProfileInstaller.b(this.callback, this.code, this.data);
                return;
        }
    }
}
