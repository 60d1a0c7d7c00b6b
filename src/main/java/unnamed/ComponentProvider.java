/*
 * Firebase Provider whose get calls one of three static factories on every request, chosen by the
 * fixed kind. Kind 0 calls ComponentRuntime.a with a ComponentRuntime and a Component, kind 1
 * calls DefaultHeartBeatController.b with a Context and a String, and any other kind calls
 * FirebaseApp.b with a FirebaseApp and a Context. This class stores no result between calls.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ComponentProvider(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime) this.target, (Component) this.argument);
            case 1:
                return DefaultHeartBeatController.b((Context) this.target, (String) this.argument);
            default:
                return FirebaseApp.b((FirebaseApp) this.target, (Context) this.argument);
        }
    }
}
