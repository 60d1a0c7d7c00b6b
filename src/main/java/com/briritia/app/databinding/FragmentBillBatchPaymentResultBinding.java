/*
 * Wraps the fragment_bill_batch_payment_result layout, whose root is a TableLayout, in a holder of
 * typed references to its buttons, count texts and failure table row. The static inflate overloads
 * build the view tree and always finish in bind. bind resolves the five ids one after another and
 * stops at the first it cannot find; otherwise it constructs the binding once with all of them.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

public final class FragmentBillBatchPaymentResultBinding implements ViewBinding {
  /**
   * Private, so callers use getRoot, which returns the TableLayout type rather than View.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final MaterialButton btnBackBillBatchPaymentResult;

  @NonNull
  public final MaterialButton btnTransactionsBillBatchPaymentResult;

  @NonNull
  public final MaterialTextView textSuccessCountBillBatchPaymentResult;

  @NonNull
  public final MaterialTextView textFailureCountBillBatchPaymentResult;

  /**
   * Typed as TableRow, so bind requires the view with this id to be one. The generic result of
   * findChildViewById is cast at the assignment, and a different view class throws
   * ClassCastException there.
   */
  @NonNull
  public final TableRow tableRowFailureBillBatchPaymentResult;

  public FragmentBillBatchPaymentResultBinding(@NonNull TableLayout rootView,
      @NonNull MaterialButton btnBackBillBatchPaymentResult,
      @NonNull MaterialButton btnTransactionsBillBatchPaymentResult,
      @NonNull MaterialTextView textSuccessCountBillBatchPaymentResult,
      @NonNull MaterialTextView textFailureCountBillBatchPaymentResult,
      @NonNull TableRow tableRowFailureBillBatchPaymentResult) {
    this.rootView = rootView;
    this.btnBackBillBatchPaymentResult = btnBackBillBatchPaymentResult;
    this.btnTransactionsBillBatchPaymentResult = btnTransactionsBillBatchPaymentResult;
    this.textSuccessCountBillBatchPaymentResult = textSuccessCountBillBatchPaymentResult;
    this.textFailureCountBillBatchPaymentResult = textFailureCountBillBatchPaymentResult;
    this.tableRowFailureBillBatchPaymentResult = tableRowFailureBillBatchPaymentResult;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillBatchPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillBatchPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, so the inflater returns the
    // TableLayout itself, which bind needs to cast. addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_bill_batch_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentBillBatchPaymentResultBinding bind(@NonNull View rootView) {
    // Shared by every lookup and read by the failure path below the labeled block.
    int id;
    // break missingId jumps past the return to the code that reports the id.
    missingId: {
      id = R.id.btn_back_bill_batch_payment_result;
      MaterialButton btnBackBillBatchPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (btnBackBillBatchPaymentResult == null) {
        break missingId;
      }

      id = R.id.btn_transactions_bill_batch_payment_result;
      MaterialButton btnTransactionsBillBatchPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (btnTransactionsBillBatchPaymentResult == null) {
        break missingId;
      }

      id = R.id.text_success_count_bill_batch_payment_result;
      MaterialTextView textSuccessCountBillBatchPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessCountBillBatchPaymentResult == null) {
        break missingId;
      }

      id = R.id.text_failure_count_bill_batch_payment_result;
      MaterialTextView textFailureCountBillBatchPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (textFailureCountBillBatchPaymentResult == null) {
        break missingId;
      }

      id = R.id.table_row_failure_bill_batch_payment_result;
      TableRow tableRowFailureBillBatchPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFailureBillBatchPaymentResult == null) {
        break missingId;
      }

      // Reached only once all five references are non-null.
      return new FragmentBillBatchPaymentResultBinding((TableLayout) rootView,
          btnBackBillBatchPaymentResult, btnTransactionsBillBatchPaymentResult,
          textSuccessCountBillBatchPaymentResult, textFailureCountBillBatchPaymentResult,
          tableRowFailureBillBatchPaymentResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, naming the id resolved to its package:type/entry resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
