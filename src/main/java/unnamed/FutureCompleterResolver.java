/*
 * Wraps a ListenableFuture so a CallbackToFutureAdapter can hand its completer to one of two
 * static Futures calls, with the completerId chosen at construction picking which.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Resolver that attaches a completer to the captured future through one of two Futures helpers.
 */
public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {

    public final int completerId;
    public final ListenableFuture future;

    public FutureCompleterResolver(ListenableFuture future, int completerId) {
        this.completerId = completerId;
        this.future = future;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // 0 selects Futures.f; every other value, negative included, selects Futures.c, and that
        // call's return value is what attachCompleter returns.
        switch (completerId) {
            case 0:
                return Futures.f(future, completer);
            default:
                return Futures.c(future, completer);
        }
    }
}
