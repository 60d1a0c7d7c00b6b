/*
 * Wraps the fragment_save_bill layout, a LinearLayout holding three text inputs and a save button.
 * inflate builds the tree unattached, attaches it to parent on request and passes it to bind. bind
 * checks the four ids in order and throws NullPointerException naming the first missing one.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import com.briritia.app.R;

/**
 * The root is the form itself; SaveBillFragment validates and returns it as form.
 */
public final class FragmentSaveBillBinding implements ViewBinding {
  /**
   * Serves as the root field: getRoot returns it and there is no separate rootView field, so the
   * root is reachable both as form and through getRoot.
   */
  @NonNull
  public final LinearLayout form;

  @NonNull
  public final TextInputLayout tvBillCode;

  @NonNull
  public final TextInputLayout tvBillType;

  @NonNull
  public final TextInputLayout tvBillName;

  @NonNull
  public final MaterialButton btnSave;

  public FragmentSaveBillBinding(@NonNull LinearLayout form, @NonNull TextInputLayout tvBillCode,
      @NonNull TextInputLayout tvBillType, @NonNull TextInputLayout tvBillName,
      @NonNull MaterialButton btnSave) {
    this.form = form;
    this.tvBillCode = tvBillCode;
    this.tvBillType = tvBillType;
    this.tvBillName = tvBillName;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return form;
  }

  @NonNull
  public static FragmentSaveBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the LinearLayout root;
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_save_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentSaveBillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing tvBillCode stops bind here, so the later three ids are never looked up and the
      // message names tvBillCode.
      id = R.id.tvBillCode;
      TextInputLayout tvBillCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBillCode == null) {
        break missingId;
      }

      id = R.id.tvBillType;
      TextInputLayout tvBillType = ViewBindings.findChildViewById(rootView, id);
      if (tvBillType == null) {
        break missingId;
      }

      id = R.id.tvBillName;
      TextInputLayout tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all four lookups; any other root class throws
      // ClassCastException here.
      return new FragmentSaveBillBinding((LinearLayout) rootView, tvBillCode, tvBillType, tvBillName,
          btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
