/*
 * Runs one of four static calls that each take the captured Context, so one Runnable type can
 * carry any of them to whatever executor or handler runs it.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class AppInitRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public AppInitRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 each pick their own call; any other value, including a negative one,
        // falls to the default branch.
        switch (kind) {
            case 0:
                AppCompatDelegate.a(context);
                break;
            case 1:
                AppCompatDelegate.b(context);
                break;
            case 2:
                ProfileInstallerInitializer.b(context);
                break;
            default:
                ProfileInstallerInitializer.a(context);
                break;
        }
    }
}
