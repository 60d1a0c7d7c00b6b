/*
 * Binds fragment_group_bills, a LinearLayout with a bill list, a summary card, the total amount
 * and count texts and a pay button, to typed fields. inflate creates the tree detached and passes
 * it to bind, which resolves five ids in order and throws on the first it cannot find.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

public final class FragmentGroupBillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView billsList;

  /**
   * Bound from group_bills_amount_text.
   */
  @NonNull
  public final MaterialTextView totalAmountText;

  /**
   * Bound from group_bills_count_text.
   */
  @NonNull
  public final MaterialTextView billsCountText;

  /**
   * Bound from the layout id submit_button.
   */
  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final MaterialCardView summaryCard;

  public FragmentGroupBillsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView billsList,
      @NonNull MaterialTextView totalAmountText, @NonNull MaterialTextView billsCountText,
      @NonNull MaterialButton payButton, @NonNull MaterialCardView summaryCard) {
    this.rootView = rootView;
    this.billsList = billsList;
    this.totalAmountText = totalAmountText;
    this.billsCountText = billsCountText;
    this.payButton = payButton;
    this.summaryCard = summaryCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout itself because attachToRoot is false. Attaching, when requested, is
    // done next with addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.fragment_group_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentGroupBillsBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress to the failure path after a break.
    int id;
    missingId: {
      id = R.id.bills_list;
      RecyclerView billsList = ViewBindings.findChildViewById(rootView, id);
      if (billsList == null) {
        break missingId;
      }

      id = R.id.group_bills_amount_text;
      MaterialTextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.group_bills_count_text;
      MaterialTextView billsCountText = ViewBindings.findChildViewById(rootView, id);
      if (billsCountText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.summary_card;
      MaterialCardView summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      // Reached only when all five views were found; the LinearLayout cast throws if the root is
      // another type.
      return new FragmentGroupBillsBinding((LinearLayout) rootView, billsList, totalAmountText,
          billsCountText, payButton, summaryCard);
    }
    // Converts the id to package:type/entry form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
