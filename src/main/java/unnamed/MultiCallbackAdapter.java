/*
 * Implements three unrelated callback interfaces with one object holding a target and two ints;
 * each callback casts target to the type its forward call needs and passes the two ints along with
 * the callback's own arguments.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MultiCallbackAdapter implements OnApplyWindowInsetsListener,CallbackToFutureAdapter.Resolver,TextRangeScopeMeasurePolicy{
	/**
	 * Only the callback matching target's real type works on a given instance; any other throws
	 * ClassCastException.
	 */
	public final Object target;

	public final int first;

	public final int second;

	/**
	 * first and second are handed on in this order by every callback.
	 */
	public MultiCallbackAdapter(Object target, int first, int second) {
		this.target = target;
		this.first = first;
		this.second = second; }
	@Override
	public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		return DefaultSurfaceProcessor.e((DefaultSurfaceProcessor) target, first, second, completer);
	}

	@Override
	public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope scope) {
		return TextLinkScope.a((TextLinkScope) target, first, second, scope);
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
		// Here target must be the margin layout params, followed by the listener's view and
		// insets.
		return SearchView.b((ViewGroup.MarginLayoutParams) target, first, second, v, insets);
	}
}
