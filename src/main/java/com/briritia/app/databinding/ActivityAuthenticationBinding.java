package com.briritia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns rootLayout. logoImage is a separate view held alongside it.
 */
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

}
