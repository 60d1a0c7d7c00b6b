/*
 * Binds the activity_authentication layout: a LinearLayout root plus the required logo_image
 * ImageView, both exposed as public fields. bind looks the image up and will not build a binding
 * without it; getRoot returns rootLayout.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.app.R;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView logoImage;

  public ActivityAuthenticationBinding( @NonNull LinearLayout rootLayout,
       @NonNull ImageView logoImage) {
    this.rootLayout = rootLayout;
    this.logoImage = logoImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    int id = R.id.logo_image;
    // The search covers the root's descendants, not the root itself.
    ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
    if (logoImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message carries the resource name of the missing id, so a layout without logo_image
      // fails here at bind time rather than later.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityAuthenticationBinding((LinearLayout) rootView, logoImage);
  }

}
