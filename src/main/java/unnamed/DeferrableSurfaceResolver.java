/*
 * Adapts a DeferrableSurface to a CallbackToFutureAdapter resolver. When the adapter builds its
 * future it supplies a completer, and this passes the captured surface and that completer to one
 * of two static surface helpers picked by kind.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver implements CallbackToFutureAdapter.Resolver {
    public final DeferrableSurface surface;
    public final int kind;

    public DeferrableSurfaceResolver(DeferrableSurface surface, int kind) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
            case 0:
                DeferrableSurface deferrableSurface = this.surface;
                return DeferrableSurface.a(deferrableSurface, completer);
            default:
                DeferrableSurface deferrableSurface2 = this.surface;
                return DeferrableSurface.b(deferrableSurface2, completer);
        }
    }
}
