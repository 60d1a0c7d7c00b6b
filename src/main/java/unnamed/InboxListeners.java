/*
 * Lets one object act as both the load-more listener of a list adapter and the refresh listener of
 * a SwipeRefreshLayout, forwarding each event to a static handler on the InboxFragment it was
 * built with.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.briritia.app.ui.fragment.java.InboxFragment;

public final class InboxListeners implements OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    public final InboxFragment fragment;

    public InboxListeners(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }

    public void onLoadMore() {
        InboxFragment.onLoadMoreRequested(this.fragment);
    }

    public void onRefresh() {
        InboxFragment.onRefreshRequested(this.fragment);
    }
}
