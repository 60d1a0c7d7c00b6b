/*
 * View binding for jiring_dialog keeping just the LinearLayout root. Every inflate call reaches
 * bind, and getRoot returns that root.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briritia.app.R;

public final class JiringDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private JiringDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JiringDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog content is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiringDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jiring_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiringDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new JiringDialogBinding((LinearLayout) rootView);
  }
}
