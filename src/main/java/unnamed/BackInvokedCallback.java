/*
 * Forwards a platform back-invoked event to one of three handlers chosen by kind. Kind 0 calls
 * handleBackInvoked on a MaterialBackHandler, kind 1 passes a Function0 to
 * OnBackPressedDispatcher.Api33Impl.a, and any other kind runs the target as a Runnable.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public final void onBackInvoked() {
        // The cast happens only here, so a target that does not match kind throws
        // ClassCastException when back is invoked, not when the callback is built.
        switch (this.kind) {
            case 0:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 1:
                OnBackPressedDispatcher.Api33Impl.a((Function0) this.target);
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    public BackInvokedCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
