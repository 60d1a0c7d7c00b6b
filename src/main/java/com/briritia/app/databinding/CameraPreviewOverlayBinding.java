package com.briritia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briritia.app.ui.custom.camera.GraphicOverlay;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  /**
   * The root is received as a ConstraintLayout but stored and returned as a plain View.
   */
  public CameraPreviewOverlayBinding( @NonNull ConstraintLayout rootView,
       @NonNull GraphicOverlay graphicOverlay) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
