/*
 * Binds fragment_force_national_code, a LinearLayout holding a TextInputLayout and a submit
 * button, to typed fields. bind creates them after it finds both ids, and inflate builds the view
 * tree and delegates to bind.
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
 * rootView is public: ForceNationalCodeFragment validates the form through it.
 */
public final class FragmentForceNationalCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout nationalCodeInput;

  @NonNull
  public final MaterialButton submitButton;

  /**
   * No validation here; only bind checks that both children exist.
   */
  public FragmentForceNationalCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout nationalCodeInput, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.nationalCodeInput = nationalCodeInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForceNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the LinearLayout root is returned for bind. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_force_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentForceNationalCodeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so leaving the block reports the right one.
    int id;
    missingId: {
      id = R.id.national_code_input;
      TextInputLayout nationalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeInput == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Both views were found. The root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentForceNationalCodeBinding((LinearLayout) rootView, nationalCodeInput,
          submitButton);
    }
    // The missing id is rendered as its package:type/entry resource name and thrown in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
