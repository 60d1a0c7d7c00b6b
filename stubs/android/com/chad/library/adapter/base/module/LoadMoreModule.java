// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.module;

/** Marks an adapter that has a load-more footer (see BaseQuickAdapter.getLoadMoreModule). */
public interface LoadMoreModule {
}
