/*
 * Defers a call that takes a future completer: when run, the stored completer goes to one of two
 * static camera helpers, so the call can be queued on an executor and made later.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterAction implements Runnable {
    public final CallbackToFutureAdapter.Completer transformer;
    public final int selector;

    public CompleterAction(int i, CallbackToFutureAdapter.Completer completer) {
        this.selector = i;
        this.transformer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.selector) {
            case 0:
                DefaultSurfaceProcessor.k(this.transformer);
                break;
            // Every selector but 0 takes this branch.
            default:
                Futures.g(this.transformer);
                break;
        }
    }
}
