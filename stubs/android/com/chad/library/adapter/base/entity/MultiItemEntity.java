// Small replacement for BaseRecyclerViewAdapterHelper 3 (BRVAH), written for this project.
package com.chad.library.adapter.base.entity;

/** An item that names its own row type. */
public interface MultiItemEntity {
    int getItemType();
}
