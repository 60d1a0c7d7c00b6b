/*
 * Kotlin no-argument function that forwards to one of two static BaseActivity handlers for the
 * held MainActivity, chosen by kind, and returns that handler's result.
 */
package unnamed;

import com.briritia.app.ui.activity.BaseActivity;
import com.briritia.app.ui.activity.MainActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityCallback implements Function0 {
    public final int kind;
    public final MainActivity activity;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 picks the offline handler; any other value, not just 1, falls to the dismiss
        // handler.
        switch (this.kind) {
            case 0:
                return BaseActivity.onNoInternetDialogOffline(this.activity);
            default:
                return BaseActivity.onNoInternetDialogDismiss(this.activity);
        }
    }

    public ActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
