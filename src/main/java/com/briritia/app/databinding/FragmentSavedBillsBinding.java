/*
 * Binds fragment_saved_bills, whose root is a RecyclerView, exposing it as rootRecyclerView and
 * billsRecyclerView. Inflation routes through bind, and getRoot returns rootRecyclerView.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.briritia.app.R;

public final class FragmentSavedBillsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootRecyclerView;

  @NonNull
  public final RecyclerView billsRecyclerView;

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

  @NonNull
  public static FragmentSavedBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the list gets default layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only lends layout params; attachToParent then adds
    // it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_saved_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The layout's root is the list itself, so both fields hold the same RecyclerView.
   */
  @NonNull
  public static FragmentSavedBillsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView fails here with ClassCastException, before any binding is
    // made.
    RecyclerView billsRecyclerView = (RecyclerView) rootView;
    return new FragmentSavedBillsBinding(billsRecyclerView, billsRecyclerView);
  }
}
