/*
 * Adapts a FragmentActivity to the Consumer interface so one class can serve two callbacks: kind 0
 * passes the value as a Configuration to FragmentActivity.h, and any other kind passes it as an
 * Intent to FragmentActivity.j.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentActivity.h(this.activity, (Configuration) obj);
                return;
            // Every kind other than 0 lands here, so the value must then be an Intent or the cast
            // throws.
            default:
                FragmentActivity.j(this.activity, (Intent) obj);
                return;
        }
    }
}
