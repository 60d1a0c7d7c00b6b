/*
 * Adapts one of three static factory functions to Firebase's ComponentFactory interface. The
 * object each function needs is kept in the untyped target field. The component runtime calls
 * create with its container, and the result is whatever the chosen function returns.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

// Firebase component factories, selected by kind.
public final class ComponentFactoryAdapter2 implements ComponentFactory {
    /**
     * Its real type depends on kind: a Qualified for kinds 0 and 1, a CrashlyticsRegistrar
     * otherwise. A mismatch shows only as a ClassCastException inside create.
     */
    public final Object target;
    public final int kind;

    public ComponentFactoryAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 uses DefaultHeartBeatController.c and kind 1 uses FirebaseMessagingRegistrar.a.
        // Any other value uses CrashlyticsRegistrar.a.
        switch (kind) {
            case 0:
                return DefaultHeartBeatController.c((Qualified) target, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a((Qualified) target, componentContainer);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) target, componentContainer);
        }
    }
}
