/*
 * Settings screen that offers a dark-mode switch and a language picker. onCreateView inflates the
 * layout by hand, verifies that each required child view exists and stores a binding that
 * onDestroyView clears again. init reads the persisted "DarkMode" flag from Hawk to set the
 * switch, then attaches the listeners. handleCheckedChange stores the new flag and applies the
 * matching AppCompat night mode. init relies on binding and mContext, so it only works while the
 * view exists.
 */
package com.briritia.app.ui.fragment.java;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.databinding.FragmentSettingsBinding;
import com.briritia.app.ui.fragment.BaseFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingsCheckedListener;

public class SettingsFragment extends BaseFragment {
  /**
   * Non-null only from a successful onCreateView until onDestroyView.
   */
  private FragmentSettingsBinding binding;

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_settings, container, false);
    // Look up each required child view; the ID of the first missing one is reported
    int id = R.id.language_spinner;
    Spinner spinner = ViewBindings.findChildViewById(view, id);
    if (spinner != null) {
      id = R.id.language_title;
      MaterialTextView label = ViewBindings.findChildViewById(view, id);
      if (label != null) {
        id = R.id.night_mode_switch;
        SwitchMaterial nightModeSwitch = ViewBindings.findChildViewById(view, id);
        if (nightModeSwitch != null) {
          // Assumes the layout's root is a LinearLayout; any other root type throws
          // ClassCastException here.
          LinearLayout root = (LinearLayout) view;
          // The title label is only checked for presence and is not handed to the binding.
          this.binding = new FragmentSettingsBinding(root, spinner, nightModeSwitch);
          return root;
        }
      }
    }
    // id still holds the ID of the failed lookup; for example, if the spinner is found but the
    // title is not, the message names language_title.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops the view references after the view is gone; init or any other use of binding after
    // this throws NullPointerException.
    this.binding = null;
  }

  /**
   * Static entry point so a listener can switch the mode without holding the fragment.
   */
  public static void handleCheckedChange(CompoundButton buttonView, boolean isChecked) {
    applyNightMode(buttonView,isChecked);
  }

  /**
   * The switch state maps only to MODE_NIGHT_YES or MODE_NIGHT_NO, never to following the system
   * setting.
   */
  private static void applyNightMode(CompoundButton buttonView, boolean isChecked) {
    int nightMode = isChecked ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;

    // Persisted before setDefaultNightMode, which may recreate running activities. init reads this
    // key back to set the switch, and the profile switch and BaseActivity read the same key.
    Hawk.put("DarkMode", nightMode == AppCompatDelegate.MODE_NIGHT_YES);
    AppCompatDelegate.setDefaultNightMode(nightMode);
  }

  @Override
  public void init() {
    // With no stored value, the default follows the current configuration; a night uiMode starts
    // the switch checked.
    binding.nightModeSwitch.setChecked(Hawk.get("DarkMode", (mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES));
    // Attached after setChecked, so restoring the stored state does not fire the listener and
    // re-apply the night mode.
    binding.nightModeSwitch.setOnCheckedChangeListener(new SettingsCheckedListener());

    // The spinner's single entry is bound in code
    binding.spinner.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, new ArrayList<>(List.of(getString(R.string.farsi)))));
    // Selects index 0, the only entry, without animating the change.
    binding.spinner.setSelection(0,false);
    binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }
}
