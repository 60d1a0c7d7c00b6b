/*
 * Holds typed references to the clipboard bottom sheet's close button, paste button and
 * card-number text. inflate builds the layout and then calls bind, which finds the views in that
 * order and throws when one is missing.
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
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

public final class BottomsheetClipboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnPaste;

  @NonNull
  public final MaterialTextView tvCardNumber;

  public BottomsheetClipboardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnPaste,
      @NonNull MaterialTextView tvCardNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPaste = btnPaste;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout root rather than the
    // parent, and the view is added to the parent by hand afterward.
    View root = inflater.inflate(R.layout.bottomsheet_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static BottomsheetClipboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup, so when the block is left early it still holds the
      // id that failed.
      id = R.id.btn_close;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      MaterialButton btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      MaterialTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new BottomsheetClipboardBinding((LinearLayout) rootView, btnClose, btnPaste,
          tvCardNumber);
    }
    // getResourceName returns the full resource name, so the message shows which id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
