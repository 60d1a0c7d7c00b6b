/*
 * Wraps the inflated account_type_radio_group layout, whose root is a RadioGroup, in a view
 * binding that exposes only that root. Both inflate overloads end in bind, and getRoot returns the
 * view that bind received.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.app.R;

public final class AccountTypeRadioGroupBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  private AccountTypeRadioGroupBinding(@NonNull RadioGroup rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTypeRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTypeRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens just below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.account_type_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTypeRadioGroupBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RadioGroup fails this cast with ClassCastException.
    return new AccountTypeRadioGroupBinding((RadioGroup) rootView);
  }
}
