// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.module;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * Load-more footer. When the footer is bound while idle the listener is called once; the caller
 * then reports loadMoreComplete (idle again), loadMoreFail (a retry mark is shown, tap to load
 * again) or loadMoreEnd (no more pages; gone hides the footer).
 */
public class BaseLoadMoreModule {
    private static final int COMPLETE = 0, LOADING = 1, FAIL = 2, END = 3;

    private final BaseQuickAdapter<?, ?> adapter;
    private OnLoadMoreListener listener;
    private int state = COMPLETE;
    private boolean endGone;

    public BaseLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void loadMoreComplete() {
        setState(COMPLETE, false);
    }

    public void loadMoreFail() {
        setState(FAIL, false);
    }

    public void loadMoreEnd(boolean gone) {
        setState(END, gone);
    }

    /** Whether the footer row is part of the list (the adapter also needs data). */
    public boolean isShown() {
        return listener != null && !(state == END && endGone);
    }

    public void reset() {
        state = COMPLETE;
        endGone = false;
    }

    private void setState(int newState, boolean gone) {
        boolean wasShown = adapter.hasLoadMoreView();
        state = newState;
        endGone = gone;
        boolean shown = adapter.hasLoadMoreView();
        int position = adapter.getLoadMoreViewPosition();
        if (wasShown && shown) {
            adapter.notifyItemChanged(position);
        } else if (wasShown) {
            adapter.notifyItemRemoved(position);
        } else if (shown) {
            adapter.notifyItemInserted(position);
        }
    }

    public View createView(ViewGroup parent) {
        FrameLayout footer = new FrameLayout(parent.getContext());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        FrameLayout.LayoutParams center = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        footer.addView(new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleSmall), center);
        TextView retry = new TextView(parent.getContext());
        retry.setText("\u21BB");
        retry.setTextSize(22f);
        retry.setOnClickListener(v -> {
            setState(LOADING, false);
            if (listener != null) {
                listener.onLoadMore();
            }
        });
        footer.addView(retry, new FrameLayout.LayoutParams(center));
        return footer;
    }

    public void bind(View footer) {
        ViewGroup group = (ViewGroup) footer;
        // When loadMoreEnd(false) has been called, both children are hidden, so the footer is an
        // empty padded row; BRVAH's default load-more view shows an end-of-list view in that state
        // instead.
        group.getChildAt(0).setVisibility(state == COMPLETE || state == LOADING ? View.VISIBLE : View.GONE);
        group.getChildAt(1).setVisibility(state == FAIL ? View.VISIBLE : View.GONE);
        if (state == COMPLETE && listener != null) {
            state = LOADING;
            OnLoadMoreListener current = listener;
            footer.post(current::onLoadMore);
        }
    }
}
