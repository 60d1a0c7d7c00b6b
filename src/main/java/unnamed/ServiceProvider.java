/*
 * Provider whose get result depends on the type: 0 gives the shared empty set, 1 to 4 call
 * ExecutorsRegistrar methods, and 5 and every other value call FirebaseMessaging methods.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Collections;

public final class ServiceProvider implements Provider {
    public final int type;
    public ServiceProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // Collections.EMPTY_SET is a single immutable instance, so adding to the result
                // throws UnsupportedOperationException.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            // Unknown types end here instead of failing.
            default:
                return FirebaseMessaging.h();
        }
    }
}
