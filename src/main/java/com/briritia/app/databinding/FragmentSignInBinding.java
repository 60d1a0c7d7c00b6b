/*
 * Wraps the fragment_sign_in layout, a LinearLayout root with a back button, national code input,
 * OtpView, resend button, timer text and submit button. inflate builds it unattached, optionally
 * adds it to parent and calls bind. bind checks six ids in order, throws NullPointerException
 * naming the first missing one, and casts the root last. All six views found are kept.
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
import com.google.android.material.textview.MaterialTextView;
import com.mukesh.OtpView;

import com.briritia.app.R;

/**
 * rootView is public: SignInFragment validates the form through it and returns it.
 */
public final class FragmentSignInBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final TextInputLayout nationalCode;

  /**
   * Filled from otp_eb as an OtpView; the lookup casts to that class, so another view type under
   * the id throws ClassCastException.
   */
  @NonNull
  public final OtpView otpEb;

  @NonNull
  public final MaterialButton resendOtp;

  @NonNull
  public final MaterialTextView timerTv;

  @NonNull
  public final MaterialButton submitBtn;

  public FragmentSignInBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton backButton,
      @NonNull TextInputLayout nationalCode, @NonNull OtpView otpEb,
      @NonNull MaterialButton resendOtp, @NonNull MaterialTextView timerTv,
      @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.nationalCode = nationalCode;
    this.otpEb = otpEb;
    this.resendOtp = resendOtp;
    this.timerTv = timerTv;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentSignInBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return and leaves id at the id that failed, which the throw below turns
    // into a resource name.
    missingId: {
      // The ids mix camelCase (backButton, nationalCode, resendOtp, submitBtn) and snake_case
      // (otp_eb, timer_tv), so R.id names must match the layout exactly.
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.nationalCode;
      TextInputLayout nationalCode = ViewBindings.findChildViewById(rootView, id);
      if (nationalCode == null) {
        break missingId;
      }

      id = R.id.otp_eb;
      OtpView otpEb = ViewBindings.findChildViewById(rootView, id);
      if (otpEb == null) {
        break missingId;
      }

      // Example: if resendOtp is missing, the first three lookups pass, id stays R.id.resendOtp,
      // and timer_tv and submitBtn are never looked up.
      id = R.id.resendOtp;
      MaterialButton resendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resendOtp == null) {
        break missingId;
      }

      id = R.id.timer_tv;
      MaterialTextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new FragmentSignInBinding((LinearLayout) rootView, backButton, nationalCode, otpEb,
          resendOtp, timerTv, submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
