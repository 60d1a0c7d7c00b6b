/*
 * Each static method makes one platform call that exists only on recent Android releases, so
 * callers have to check the running SDK level before using it; none of them keeps state.
 */
package unnamed;

import android.adservices.topics.GetTopicsRequest;
import android.app.job.JobScheduler;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

/**
 * Thin wrappers around newer platform APIs.
 */
 public abstract class SystemCompatHelpers {

	public static GetTopicsRequest.Builder newTopicsRequestBuilder() {
		return new GetTopicsRequest.Builder();
	}
	public static JobScheduler getNamespacedScheduler(JobScheduler scheduler) {
		// Returns a scheduler view limited to the fixed namespace string; jobs scheduled through
		// it are kept apart from those of the default scheduler.
		return scheduler.forNamespace("com.microsoft.clarity");
	}
	public static void enableHandwriting(EditText editText) {
		editText.setIsHandwritingDelegate(true);
	}
	public static void setHandwritingOffsets(SearchBar searchBar, float t1, float t2) {
		// Only the left and right bounds get offsets; top and bottom are passed as zero.
		searchBar.setHandwritingBoundsOffsets(t1, 0.0f, t2, 0.0f);
	}
}
