/*
 * Binds fragment_date_picker, a ConstraintLayout with day, month and year PersianNumberPicker
 * views and a confirm button, to typed fields. inflate produces the tree, and bind resolves the
 * four ids in order, throwing on the first missing one and otherwise building the holder.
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

import com.google.android.material.button.MaterialButton;

import com.briritia.app.R;
import com.briritia.app.ui.custom.PersianNumberPicker;

public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires the view with day_picker to be a PersianNumberPicker; any other class fails with
   * ClassCastException at the lookup.
   */
  @NonNull
  public final PersianNumberPicker dayPicker;

  @NonNull
  public final PersianNumberPicker monthPicker;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final PersianNumberPicker yearPicker;

  /**
   * The argument order is day, month, button, year, matching bind's lookup order rather than a
   * date order.
   */
  public FragmentDatePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersianNumberPicker dayPicker, @NonNull PersianNumberPicker monthPicker,
      @NonNull MaterialButton confirmButton, @NonNull PersianNumberPicker yearPicker) {
    this.rootView = rootView;
    this.dayPicker = dayPicker;
    this.monthPicker = monthPicker;
    this.confirmButton = confirmButton;
    this.yearPicker = yearPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the ConstraintLayout is returned and addView can attach it
    // afterwards.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the id of the failed one survives the break.
    int id;
    missingId: {
      id = R.id.day_picker;
      PersianNumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.month_picker;
      PersianNumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
      if (monthPicker == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Year is looked up last, so a layout missing both it and an earlier picker reports the
      // earlier one.
      id = R.id.year_picker;
      PersianNumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
      if (yearPicker == null) {
        break missingId;
      }

      return new FragmentDatePickerBinding((ConstraintLayout) rootView, dayPicker, monthPicker,
          confirmButton, yearPicker);
    }
    // Resolves the id to package:type/entry form and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
