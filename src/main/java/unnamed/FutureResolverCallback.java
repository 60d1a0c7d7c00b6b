/*
 * Serves two unrelated callbacks from one class. Built from a future, executor, flag and
 * collection, it acts as a CallbackToFutureAdapter resolver; built from a session state, flag,
 * reference and options, it acts as a Sentry scope callback. The Object fields mean whatever the
 * constructor that ran stored in them.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.android.core.InternalSentrySdk;

import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureResolverCallback implements CallbackToFutureAdapter.Resolver, ScopeCallback {
    public final Object firstValue;
    public final Object secondValue;
    public final boolean flag;
    public final Object lastValue;

    /**
     * Fills the fields that attachCompleter reads back: future, executor, flag, collection.
     */
    public FutureResolverCallback(ListenableFuture listenableFuture, Executor executor, boolean flag, Collection collection) {
        this.firstValue = listenableFuture;
        this.secondValue = executor;
        this.flag = flag;
        this.lastValue = collection;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // On an instance from the Sentry constructor these casts throw ClassCastException before
        // DeferrableSurfaces.a is reached; the same holds the other way round for run.
        ListenableFuture listenableFuture = (ListenableFuture) this.firstValue;
        Executor executor = (Executor) this.secondValue;
        Collection collection = (Collection) this.lastValue;
        // Whatever DeferrableSurfaces.a returns is handed back to CallbackToFutureAdapter as this
        // resolver's result.
        return DeferrableSurfaces.a(listenableFuture, executor, this.flag, collection, completer);
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope iScope) {
        InternalSentrySdk.a((Session.State) this.firstValue, this.flag, (AtomicReference) this.secondValue, (SentryOptions) this.lastValue, iScope);
    }

    /**
     * Fills the fields that run reads back: state in firstValue, reference in secondValue, options
     * in lastValue.
     */
    public FutureResolverCallback(Session.State state, boolean flag, AtomicReference atomicReference, SentryOptions sentryOptions) {
        this.firstValue = state;
        this.flag = flag;
        this.secondValue = atomicReference;
        this.lastValue = sentryOptions;
    }
}
