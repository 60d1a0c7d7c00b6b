package com.briritia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSavedBillsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final RecyclerView billsRecyclerView;

  /**
   * getRoot returns rootRecyclerView, not billsRecyclerView.
   */
  public FragmentSavedBillsBinding( @NonNull RecyclerView rootRecyclerView,
       @NonNull RecyclerView billsRecyclerView) {
    this.rootRecyclerView = rootRecyclerView;
    this.billsRecyclerView = billsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootRecyclerView;
  }
}
