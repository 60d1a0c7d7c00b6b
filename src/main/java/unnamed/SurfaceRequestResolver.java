/*
 * Resolver for CallbackToFutureAdapter that passes a shared AtomicReference and a tag to one of
 * three static SurfaceRequest methods, chosen by type. When the adapter calls attachCompleter, the
 * completer goes along with them, and the method's return value becomes the adapter's debug label.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int type;
    public final AtomicReference reference;
    public final String tag;
    public SurfaceRequestResolver(AtomicReference reference, String tag, int type) {
        this.type = type;
        this.reference = reference;
        this.tag = tag;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Type 0 picks a and type 1 picks j; every other value picks c.
        switch (this.type) {
            case 0:
                return SurfaceRequest.a(this.reference, this.tag, completer);
            case 1:
                return SurfaceRequest.j(this.reference, this.tag, completer);
            default:
                return SurfaceRequest.c(this.reference, this.tag, completer);
        }
    }
}
