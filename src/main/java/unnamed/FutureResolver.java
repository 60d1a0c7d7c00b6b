/*
 * Holds a ListenableFuture, a scheduler, a default value, a cancel flag and a timeout until
 * CallbackToFutureAdapter calls attachCompleter, then passes them with the completer to Futures.a
 * and returns its result.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

/** Wrapper for {@link Futures#a}. */
public final class FutureResolver implements CallbackToFutureAdapter.Resolver{
	public final ListenableFuture future;

	public final ScheduledExecutorService executor;

	public final Object defaultValue;

	public final boolean cancelInputFuture;

	public final long timeoutMillis;

	/**
	 * The constructor puts the timeout first and the future last, unlike the order handed to
	 * Futures.a; keep both in step when changing fields.
	 */
	public FutureResolver(long timeoutMillis, ScheduledExecutorService executor, Object defaultValue, boolean cancelInputFuture, ListenableFuture future) {
		this.future = future;
		this.executor = executor;
		this.defaultValue = defaultValue;
		this.cancelInputFuture = cancelInputFuture;
		this.timeoutMillis = timeoutMillis; }

	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		return Futures.a(future, executor, defaultValue, cancelInputFuture, timeoutMillis, completer);
	}
}
