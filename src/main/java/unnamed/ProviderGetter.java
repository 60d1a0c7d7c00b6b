/*
 * A Firebase Provider that defers work on one ComponentRegistrar until get is called. Kind 0
 * returns ComponentRuntime.c of the registrar; any other kind returns ComponentRuntime.Builder.a
 * of it.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ProviderGetter implements Provider {
    public final int kind;
    public final ComponentRegistrar registrar;

    public ProviderGetter(ComponentRegistrar componentRegistrar, int i) {
        this.kind = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Nothing is cached, so each get call repeats the chosen call.
        switch (this.kind) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
