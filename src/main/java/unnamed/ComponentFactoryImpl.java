package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

/**
 * Kind 0 needs component to be a Component, and other kinds need a VersionExtractor. A mismatch
 * only throws ClassCastException when create runs, not at construction.
 */
public final class ComponentFactoryImpl implements ComponentFactory {
    public final String name;
    public final Object component;
    public final int kind;

    public ComponentFactoryImpl(Object obj, String str, int i) {
        this.kind = i;
        this.name = str;
        this.component = obj;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 0:
                return ComponentMonitor.a(this.name, (Component) this.component, componentContainer);
            default:
                return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor) this.component, componentContainer);
        }
    }
}
