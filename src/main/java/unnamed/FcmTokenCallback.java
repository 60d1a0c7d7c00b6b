/*
 * Captures one string and reuses it across three unrelated callback interfaces: a datastore
 * receiver, a constraint layout interpolator and a Sentry scope callback.
 */
package unnamed;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.briritia.app.data.datastore.DataReceiver;
import com.briritia.app.data.remote.user.UserRepositoryOld;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.navigation.SentryNavigationListener;

public final class FcmTokenCallback implements DataReceiver, Interpolator, ScopeCallback {
    public final String token;

    public FcmTokenCallback(String str) {
        this.token = str;
    }

    @Override // com.briritia.app.data.datastore.DataReceiver
    public void receive(Object token) {
        // The received value must be a non-null Boolean, since booleanValue would throw on null;
        // only true sends the captured token to the user repository singleton, and false does
        // nothing.
        Boolean flag = (Boolean) token;
        if (flag.booleanValue()) {
            UserRepositoryOld companion = UserRepositoryOld.getInstance();
            String t = this.token;
            companion.updateFCMToken(t);
        }
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float p) {
        return Transition.d(this.token, p);
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope scope) {
        SentryNavigationListener.e(this.token, scope);
    }
}
