/*
 * Binds fragment_bill_inquiry, a NestedScrollView form, to one holder of typed references. The
 * form has three TextInputLayout fields, a save check box, a history card and list, and a scanner
 * card with its floating action button. inflate builds the tree detached and always ends in bind,
 * which resolves ten ids in a fixed order and throws on the first missing one. Several fields are
 * named differently from their layout ids, so the mapping lives only in bind.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * rootView is public: BillInquiryFragment validates the form through it. history_title is
 * required by bind but not kept.
 */
public final class FragmentBillInquiryBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextInputLayout billIdInput;

  /**
   * Bound from the layout id history_card.
   */
  @NonNull
  public final MaterialCardView recentBillsCard;

  /**
   * Bound from history_list.
   */
  @NonNull
  public final RecyclerView recentBillsList;

  /**
   * Bound from the layout id name_input.
   */
  @NonNull
  public final TextInputLayout billNameInput;

  @NonNull
  public final TextInputLayout paymentIdInput;

  /**
   * Bound from save_bill_check_box.
   */
  @NonNull
  public final MaterialCheckBox billCheckBox;

  /**
   * Bound from scanner_card.
   */
  @NonNull
  public final MaterialCardView scanCard;

  /**
   * Bound from scanner_fab.
   */
  @NonNull
  public final FloatingActionButton scanButton;

  /**
   * Bound from submit_button, an id other layouts here also use for their own buttons. Lookups
   * only search beneath this root, so they do not collide.
   */
  @NonNull
  public final MaterialButton inquiryButton;

  /**
   * Stores ten views without checks; bind is what ensures each exists and has the declared type.
   */
  public FragmentBillInquiryBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputLayout billIdInput, @NonNull MaterialCardView recentBillsCard,
      @NonNull RecyclerView recentBillsList, @NonNull TextInputLayout billNameInput,
      @NonNull TextInputLayout paymentIdInput, @NonNull MaterialCheckBox billCheckBox,
      @NonNull MaterialCardView scanCard, @NonNull FloatingActionButton scanButton,
      @NonNull MaterialButton inquiryButton) {
    this.rootView = rootView;
    this.billIdInput = billIdInput;
    this.recentBillsCard = recentBillsCard;
    this.recentBillsList = recentBillsList;
    this.billNameInput = billNameInput;
    this.paymentIdInput = paymentIdInput;
    this.billCheckBox = billCheckBox;
    this.scanCard = scanCard;
    this.scanButton = scanButton;
    this.inquiryButton = inquiryButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the inflater ignores the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the NestedScrollView is returned for bind's cast. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_bill_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentBillInquiryBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; the failure path reads whichever id was being looked up when
    // the block was left.
    int id;
    missingId: {
      id = R.id.bill_id_input;
      TextInputLayout billIdInput = ViewBindings.findChildViewById(rootView, id);
      if (billIdInput == null) {
        break missingId;
      }

      id = R.id.history_card;
      MaterialCardView recentBillsCard = ViewBindings.findChildViewById(rootView, id);
      if (recentBillsCard == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView recentBillsList = ViewBindings.findChildViewById(rootView, id);
      if (recentBillsList == null) {
        break missingId;
      }

      // Checked between the list and the name field, so if it is missing, the later ids are never
      // looked up.
      id = R.id.history_title;
      MaterialTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout billNameInput = ViewBindings.findChildViewById(rootView, id);
      if (billNameInput == null) {
        break missingId;
      }

      id = R.id.payment_id_input;
      TextInputLayout paymentIdInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentIdInput == null) {
        break missingId;
      }

      id = R.id.save_bill_check_box;
      MaterialCheckBox billCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (billCheckBox == null) {
        break missingId;
      }

      id = R.id.scanner_card;
      MaterialCardView scanCard = ViewBindings.findChildViewById(rootView, id);
      if (scanCard == null) {
        break missingId;
      }

      id = R.id.scanner_fab;
      FloatingActionButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton inquiryButton = ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null.
      return new FragmentBillInquiryBinding((NestedScrollView) rootView, billIdInput,
          recentBillsCard, recentBillsList, billNameInput, paymentIdInput, billCheckBox, scanCard,
          scanButton, inquiryButton);
    }
    // The id becomes its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
