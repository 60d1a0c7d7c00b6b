/*
 * Shows a paged list of messages in a RecyclerView inside a pull-to-refresh layout. onCreateView
 * inflates the layout, builds the view binding by hand and obtains the InboxViewModel. init relies
 * on both being set: it observes the view model's message LiveData, asks for page 1, and wires the
 * adapter's load-more and the refresh gesture to the same getAllMessages request. The page field
 * is the shared cursor: each successful page that is not the last advances it, and a refresh
 * resets it to 1.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.chad.library.adapter.base.animation.AlphaInAnimation;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.databinding.FragmentInboxBinding;
import com.briritia.app.ui.adapter.InboxAdapter;
import com.briritia.app.ui.custom.MarginItemDecoration;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.InboxViewModel;

public class InboxFragment extends BaseFragment {

    private InboxViewModel mViewModel;

    private InboxAdapter inboxAdapter;
    private FragmentInboxBinding binding;
    private SkeletonScreen loadingSkeleton;
    private final Handler loadingHandler = new Handler(Looper.getMainLooper());

    /**
     * Next page number to request. It starts at 1 and rises only after a successful load that is
     * not the last page, so a failed load-more retries the same page.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_inbox,parent,false);

        int id = R.id.rv_billing;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The inflated root is itself the SwipeRefreshLayout, so the same object is passed as both
        // the binding root and its refresh layout.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
        this.binding = new FragmentInboxBinding(swipeRefreshLayout, recyclerView, swipeRefreshLayout);
        this.mViewModel = new ViewModelProvider(this).get(InboxViewModel.class);
        return this.binding.rootView;
    }

    @Override
    public void init() {
        // Tied to the view lifecycle owner, so the observer is removed when the view is destroyed,
        // before binding is cleared.
        this.mViewModel.getMessageLiveData().observe(this.getViewLifecycleOwner(), result -> {
            switch (result.getState()) {
                case LOADING:
                    // Each LOADING emission schedules its own cancelLoading call 120000 ms (two
                    // minutes) later; pending calls are dropped in onDestroyView.
                    loadingHandler.postDelayed(() -> InboxFragment.this.cancelLoading(), 120000);

                    // Only a first-page load covers the list with a skeleton; later pages keep the
                    // rows already shown.
                    if (page == 1) {
                        // The skeleton is built once per view and reused by later first-page loads.
                        if (loadingSkeleton == null) {
                            loadingSkeleton = new RecyclerViewSkeletonScreen.Builder(binding.rvBilling)
                                    .adapter(inboxAdapter)
                                    .load(R.layout.adapter_skeleton_fine_list)
                                    .color(R.color.fillColor)
                                    .show();
                        } else {
                            loadingSkeleton.show();
                        }
                    }
                    break;
                case SUCCESS:
                    if (page == 1 && loadingSkeleton != null)
                        loadingSkeleton.hide();

                    if (binding.refreshLayout.isRefreshing())
                        binding.refreshLayout.setRefreshing(false);

                    // Clears the load-more busy state so the next scroll to the end can request
                    // another page.
                    inboxAdapter.getLoadMoreModule().loadMoreComplete();

                    // A response for page 1 replaces the whole list, or shows the empty layout
                    // when it has no messages; any later page is appended.
                    if (result.getResult().getCurrentPage() == 1L) {
                        if (!result.getResult().getMessageList().isEmpty())
                            inboxAdapter.setNewInstance(result.getResult().getMessageList());
                        else
                            inboxAdapter.setEmptyView(R.layout.view_item_empty);
                    } else {
                        inboxAdapter.addData(result.getResult().getMessageList());
                    }

                    // Compares the boxed page numbers by value. With a max page of 3, successes
                    // for pages 1 and 2 move page to 2 and then 3, and the success for page 3 ends
                    // load-more while page stays 3.
                    if (result.getResult().getCurrentPage().equals(result.getResult().getMaxPage())) {
                        inboxAdapter.getLoadMoreModule().loadMoreEnd(true);
                    } else {
                        page++;
                    }
                    break;
                case ERROR:
                    if (page == 1 && loadingSkeleton != null)
                        loadingSkeleton.hide();

                    if (binding.refreshLayout.isRefreshing())
                        binding.refreshLayout.setRefreshing(false);

                    // The error layout must be set as the empty view first, because its text view
                    // is then looked up and filled with the result's message.
                    inboxAdapter.getLoadMoreModule().loadMoreFail();
                    inboxAdapter.setEmptyView(R.layout.view_item_error);
                    ((MaterialTextView) inboxAdapter.getEmptyLayout().findViewById(R.id.tv_error_text)).setText(result.getMessage());
                    break;
            }
        });

        this.page = 1;
        this.mViewModel.getAllMessages(page);

        inboxAdapter = new InboxAdapter(this.mViewModel);
        inboxAdapter.setAdapterAnimation(new AlphaInAnimation());
        // Load-more requests whatever page holds, which a successful non-final load has already
        // moved to the next page.
        inboxAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadPage());

        binding.rvBilling.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.VERTICAL, false));
        binding.rvBilling.addItemDecoration(new MarginItemDecoration(this.mContext));
        binding.rvBilling.setAdapter(inboxAdapter);

        binding.refreshLayout.setOnRefreshListener(() -> reloadFromFirstPage());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending timeout, so no cancelLoading runs against a destroyed
        // view.
        loadingHandler.removeCallbacksAndMessages(null);
        // Dropped so the next view builds a new skeleton on its own RecyclerView.
        loadingSkeleton = null;
        this.binding = null;
    }

    private void loadPage() {
        mViewModel.getAllMessages(page);
    }

    private void reloadFromFirstPage() {
        this.page = 1;
        // Clears the shown rows before the first page is fetched again.
        this.inboxAdapter.setNewInstance(null);
        this.mViewModel.getAllMessages(page);
    }
}
