package unnamed;

import androidx.camera.core.RetryPolicy;

/**
 * RetryPolicy that delegates each retry decision to {@code RetryPolicy.a}.
 */
public final class RetryDecider implements RetryPolicy {
	/**
	 * This holds no state; every decision comes from RetryPolicy.a for the given state.
	 */
	@Override
	public final RetryPolicy.RetryConfig onRetryDecisionRequested(RetryPolicy.ExecutionState state) {
		return RetryPolicy.a(state);
	}
}
