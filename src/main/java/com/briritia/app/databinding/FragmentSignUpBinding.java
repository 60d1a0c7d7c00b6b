/*
 * Wraps the fragment_sign_up layout, a LinearLayout root with national code, phone and referral
 * code inputs, two text views and a send button. inflate builds the tree unattached, attaches it
 * to parent on request and passes it to bind. bind checks six ids in order and throws
 * NullPointerException naming the first missing one, and the root is cast last.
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

import com.briritia.app.R;

/**
 * Unlike the sign-in binding, the root field here is private, so callers reach the LinearLayout
 * only through getRoot.
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout etNationalCode;

  @NonNull
  public final TextInputLayout etPhone;

  @NonNull
  public final TextInputLayout etReferralCode;

  /**
   * Filled from tv_referral_code, a MaterialTextView separate from the etReferralCode input; bind
   * requires both.
   */
  @NonNull
  public final MaterialTextView tvReferralCode;

  @NonNull
  public final MaterialTextView tvSignIn;

  @NonNull
  public final MaterialButton btSend;

  public FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout etNationalCode, @NonNull TextInputLayout etPhone,
      @NonNull TextInputLayout etReferralCode, @NonNull MaterialTextView tvReferralCode,
      @NonNull MaterialTextView tvSignIn, @NonNull MaterialButton btSend) {
    this.rootView = rootView;
    this.etNationalCode = etNationalCode;
    this.etPhone = etPhone;
    this.etReferralCode = etReferralCode;
    this.tvReferralCode = tvReferralCode;
    this.tvSignIn = tvSignIn;
    this.btSend = btSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the root; a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the throw, skipping the constructor call.
    missingId: {
      id = R.id.et_national_code;
      TextInputLayout etNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (etNationalCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      TextInputLayout etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      // Example: with et_national_code and et_phone present but et_referral_code absent, bind
      // stops here and the message names et_referral_code.
      id = R.id.et_referral_code;
      TextInputLayout etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_referral_code;
      MaterialTextView tvReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      MaterialTextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.bt_send;
      MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      // The root cast comes after all six lookups; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentSignUpBinding((LinearLayout) rootView, etNationalCode, etPhone,
          etReferralCode, tvReferralCode, tvSignIn, btSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
