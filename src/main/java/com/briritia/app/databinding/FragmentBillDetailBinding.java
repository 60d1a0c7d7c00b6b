/*
 * Binds fragment_bill_detail, rooted in a NestedScrollView, to typed references for its title, the
 * show and close detail texts, two RecyclerViews and the submit button. The inflate overloads
 * produce the tree and pass it to bind. bind requires its ids in a fixed order and constructs the
 * holder only when all are present.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * action_button is required by bind but not kept.
 */
public final class FragmentBillDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialTextView billTitle;

  /**
   * Typed as MaterialTextView, so bind's lookup requires the close_details_button view to be one.
   */
  @NonNull
  public final MaterialTextView closeDetailsButton;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final RecyclerView periodList;

  @NonNull
  public final MaterialTextView showDetailsButton;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * Public but performs no checks; building it directly bypasses bind's presence and type checks.
   */
  public FragmentBillDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialTextView billTitle, @NonNull MaterialTextView closeDetailsButton,
      @NonNull RecyclerView detailList, @NonNull RecyclerView periodList,
      @NonNull MaterialTextView showDetailsButton, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.billTitle = billTitle;
    this.closeDetailsButton = closeDetailsButton;
    this.detailList = detailList;
    this.periodList = periodList;
    this.showDetailsButton = showDetailsButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the NestedScrollView root that bind casts; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bill_detail, parent, false);
    // A true flag needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentBillDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure path reports exactly the one that
    // came back null.
    int id;
    missingId: {
      // First in the order, so a layout without action_button reports it even if later ids are
      // also missing.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bill_title;
      MaterialTextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.close_details_button;
      MaterialTextView closeDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDetailsButton == null) {
        break missingId;
      }

      id = R.id.detail_list;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = R.id.period_list;
      RecyclerView periodList = ViewBindings.findChildViewById(rootView, id);
      if (periodList == null) {
        break missingId;
      }

      id = R.id.show_details_button;
      MaterialTextView showDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (showDetailsButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // All seven lookups passed. The root must be a NestedScrollView or the cast throws.
      return new FragmentBillDetailBinding((NestedScrollView) rootView, billTitle,
          closeDetailsButton, detailList, periodList, showDetailsButton, submitButton);
    }
    // getResourceName turns the int into its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
