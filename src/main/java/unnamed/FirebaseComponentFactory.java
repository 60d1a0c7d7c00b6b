/*
 * Implements Firebase's ComponentFactory once for fifteen component builders spread across the
 * user agent, executors, installations, sessions and transport registrars. The kind fixed at
 * construction selects the builder, which receives the container to resolve its dependencies and
 * returns the created instance.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {
    public final int kind;

    public FirebaseComponentFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer container) {
        // Cases 1 to 4 go to the executors registrar, 6 to 11 to sessions and 12 onward to
        // transport; case numbers do not follow the builders' method order, e.g. kind 10 calls a
        // and kind 11 calls b.
        switch (this.kind) {
            case 0:
                return DefaultUserAgentPublisher.a(container);
            case 1:
                return ExecutorsRegistrar.g(container);
            case 2:
                return ExecutorsRegistrar.e(container);
            case 3:
                return ExecutorsRegistrar.a(container);
            case 4:
                return ExecutorsRegistrar.d(container);
            case 5:
                return FirebaseInstallationsRegistrar.a(container);
            case 6:
                return FirebaseSessionsRegistrar.f(container);
            case 7:
                return FirebaseSessionsRegistrar.e(container);
            case 8:
                return FirebaseSessionsRegistrar.d(container);
            case 9:
                return FirebaseSessionsRegistrar.c(container);
            case 10:
                return FirebaseSessionsRegistrar.a(container);
            case 11:
                return FirebaseSessionsRegistrar.b(container);
            case 12:
                return TransportRegistrar.c(container);
            case 13:
                return TransportRegistrar.b(container);
            // Kind 14 and any unmatched value, negatives included, build through this transport
            // builder.
            default:
                return TransportRegistrar.a(container);
        }
    }
}
