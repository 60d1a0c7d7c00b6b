/*
 * Binds camera_preview_overlay, a ConstraintLayout that must contain a GraphicOverlay and a
 * FrameLayout container. bind checks both children in order inside a labelled block and throws,
 * naming the first one missing; only the overlay is kept as a field.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briritia.app.R;
import com.briritia.app.ui.custom.camera.GraphicOverlay;

public final class CameraPreviewOverlayBinding implements ViewBinding {
  /**
   * Typed as View although the constructor takes a ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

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

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraPreviewOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_preview_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * static_overlay_container is required but not kept, as in ScannerFragment.
   */
  @NonNull
  public static CameraPreviewOverlayBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out leaves the missing view's id for the
    // message below. For example, if the overlay is found and the container is absent, id is
    // static_overlay_container when the exception is built.
    missingId: {
      id = R.id.camera_preview_graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.static_overlay_container;
      FrameLayout staticOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (staticOverlayContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new CameraPreviewOverlayBinding((ConstraintLayout) rootView, graphicOverlay);
    }
    // This String local does not clash with the label of the same name, because labels have their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
