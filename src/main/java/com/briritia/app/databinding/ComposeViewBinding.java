/*
 * Binds compose_view, whose root is a ComposeView, so the root and the composeView field are the
 * same object. The three-argument inflate delegates to the two-argument one, which inflates and
 * wraps the root directly instead of calling bind; bind does the same wrap for a view that is
 * already inflated.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.briritia.app.R;

public final class ComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootComposeView;

  @NonNull
  public final ComposeView composeView;

  public ComposeViewBinding( @NonNull ComposeView rootComposeView,
       @NonNull ComposeView composeView) {
    this.rootComposeView = rootComposeView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootComposeView;
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calls the two-argument overload below, which inflates with attach false; attaching, if
    // requested, is done here with the binding's root.
    ComposeViewBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ComposeViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException.
    ComposeView composeView = (ComposeView) rootView;
    return new ComposeViewBinding(composeView, composeView);
  }

  @NonNull
  public static ComposeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.compose_view, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView;
    composeView = (ComposeView) root;
    // The same object fills both fields, matching what bind builds.
    return new ComposeViewBinding(composeView, composeView);
  }
}
