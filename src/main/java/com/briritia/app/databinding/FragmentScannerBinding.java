/*
 * Wraps the fragment_scanner layout, a ConstraintLayout root, exposing the flash
 * FloatingActionButton and a CameraSourcePreview. inflate inflates the layout unattached,
 * optionally adds it to parent and passes it to bind. bind requires both ids and throws
 * NullPointerException naming the first one missing.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.briritia.app.R;
import com.briritia.app.ui.custom.camera.CameraSourcePreview;

/**
 * The camera overlay views of the same layout are bound by CameraPreviewOverlayBinding.
 */
public final class FragmentScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton flashButton;

  /**
   * Filled from the scan_preview id, so field name and id differ; the lookup casts to
   * CameraSourcePreview, and a view of another class there throws ClassCastException.
   */
  @NonNull
  public final CameraSourcePreview preview;

  public FragmentScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton flashButton, @NonNull CameraSourcePreview preview) {
    this.rootView = rootView;
    this.flashButton = flashButton;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the ConstraintLayout root itself is returned; with attachToParent
    // true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flash_button;
      FloatingActionButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.scan_preview;
      CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // a wrong root type.
      return new FragmentScannerBinding((ConstraintLayout) rootView, flashButton, preview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
