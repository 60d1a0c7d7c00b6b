/*
 * Wraps the fragment_settings layout, a LinearLayout root holding a language spinner, a title and
 * a night-mode switch. inflate builds the tree unattached, attaches it on request and passes it to
 * bind. bind finds three ids in order and throws NullPointerException naming the first one
 * missing.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * language_title is required by bind but not kept.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from language_spinner; the field carries the shorter name spinner.
   */
  @NonNull
  public final Spinner spinner;

  @NonNull
  public final SwitchMaterial nightModeSwitch;

  public FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
      @NonNull SwitchMaterial nightModeSwitch) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.nightModeSwitch = nightModeSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the root; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.language_title;
      // The view is discarded, yet its MaterialTextView type is still enforced: another class
      // under language_title throws ClassCastException here.
      MaterialTextView languageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.night_mode_switch;
      SwitchMaterial nightModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new FragmentSettingsBinding((LinearLayout) rootView, spinner, nightModeSwitch);
    }
    // If night_mode_switch is missing, id holds it here and the message names night_mode_switch,
    // since the two earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
