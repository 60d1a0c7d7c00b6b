/*
 * Adapts a RequestWithCallback to a CallbackToFutureAdapter.Resolver: when the adapter hands over
 * its completer, attachCompleter passes the request and that completer to one of two static
 * RequestWithCallback helpers and returns the helper's result.
 */
package unnamed;

import androidx.camera.core.imagecapture.RequestWithCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final RequestWithCallback request;
    public final int mode;

    public CompleterResolver(RequestWithCallback requestWithCallback, int mode) {
        this.mode = mode;
        this.request = requestWithCallback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.mode) {
            case 0:
                return RequestWithCallback.a(this.request, completer);
            // Any mode other than 0 takes this branch.
            default:
                return RequestWithCallback.b(this.request, completer);
        }
    }
}
