/*
 * Wraps the fragment_profile layout, a NestedScrollView root, in public final fields for the
 * profile image and avatar button, six text inputs, a gender radio group with two radio buttons,
 * and two extended floating action buttons. Callers get it from inflate, which inflates the layout
 * unattached, adds it to parent when asked and passes the root to bind, or they call bind on an
 * existing tree. bind requires all thirteen ids and keeps every view it finds.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;

import com.briritia.app.R;

/**
 * Holds references only; it sets no listeners and reads no input, so reading text or checked state
 * is left to the caller.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same instance that bind cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final FloatingActionButton pickAvatarButton;

  @NonNull
  public final TextInputLayout firstNameInput;

  @NonNull
  public final TextInputLayout lastNameInput;

  @NonNull
  public final TextInputLayout fatherNameInput;

  @NonNull
  public final TextInputLayout nationalCodeInput;

  @NonNull
  public final TextInputLayout mobileInput;

  @NonNull
  public final TextInputLayout birthDateInput;

  /**
   * radioMale and radioFemale are looked up from the root on their own, not through this group, so
   * bind does not require them to be its children.
   */
  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final MaterialRadioButton radioMale;

  @NonNull
  public final MaterialRadioButton radioFemale;

  @NonNull
  public final ExtendedFloatingActionButton submitFab;

  /**
   * Required like submitFab; bind throws if either button is absent, so a layout without it cannot
   * be bound.
   */
  @NonNull
  public final ExtendedFloatingActionButton inactiveFab;

  public FragmentProfileBinding(@NonNull NestedScrollView rootView, @NonNull ImageView profileImage,
      @NonNull FloatingActionButton pickAvatarButton, @NonNull TextInputLayout firstNameInput,
      @NonNull TextInputLayout lastNameInput, @NonNull TextInputLayout fatherNameInput,
      @NonNull TextInputLayout nationalCodeInput, @NonNull TextInputLayout mobileInput,
      @NonNull TextInputLayout birthDateInput, @NonNull RadioGroup genderGroup,
      @NonNull MaterialRadioButton radioMale, @NonNull MaterialRadioButton radioFemale,
      @NonNull ExtendedFloatingActionButton submitFab,
      @NonNull ExtendedFloatingActionButton inactiveFab) {
    this.rootView = rootView;
    this.profileImage = profileImage;
    this.pickAvatarButton = pickAvatarButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.fatherNameInput = fatherNameInput;
    this.nationalCodeInput = nationalCodeInput;
    this.mobileInput = mobileInput;
    this.birthDateInput = birthDateInput;
    this.genderGroup = genderGroup;
    this.radioMale = radioMale;
    this.radioFemale = radioFemale;
    this.submitFab = submitFab;
    this.inactiveFab = inactiveFab;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; the explicit addView below does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup and jumps past the return to the throw; the return
    // inside the block is the only success exit.
    missingId: {
      id = R.id.profile_image;
      // The generic lookup casts to ImageView at this assignment; a view of another class under
      // profile_image throws ClassCastException instead of yielding null.
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.pick_avatar_button;
      FloatingActionButton pickAvatarButton = ViewBindings.findChildViewById(rootView, id);
      if (pickAvatarButton == null) {
        break missingId;
      }

      id = R.id.first_name_input;
      TextInputLayout firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // Example: a layout with first_name_input and last_name_input but no father_name_input stops
      // here, and the message names father_name_input; later ids such as national_code_input are
      // never looked up.
      id = R.id.father_name_input;
      TextInputLayout fatherNameInput = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameInput == null) {
        break missingId;
      }

      id = R.id.national_code_input;
      TextInputLayout nationalCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (nationalCodeInput == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      TextInputLayout mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.birth_date_input;
      TextInputLayout birthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (birthDateInput == null) {
        break missingId;
      }

      id = R.id.gender_group;
      RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
      if (genderGroup == null) {
        break missingId;
      }

      id = R.id.radio_male;
      MaterialRadioButton radioMale = ViewBindings.findChildViewById(rootView, id);
      if (radioMale == null) {
        break missingId;
      }

      id = R.id.radio_female;
      MaterialRadioButton radioFemale = ViewBindings.findChildViewById(rootView, id);
      if (radioFemale == null) {
        break missingId;
      }

      id = R.id.submit_fab;
      ExtendedFloatingActionButton submitFab = ViewBindings.findChildViewById(rootView, id);
      if (submitFab == null) {
        break missingId;
      }

      id = R.id.inactive_fab;
      ExtendedFloatingActionButton inactiveFab = ViewBindings.findChildViewById(rootView, id);
      if (inactiveFab == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new FragmentProfileBinding((NestedScrollView) rootView, profileImage, pickAvatarButton,
          firstNameInput, lastNameInput, fatherNameInput, nationalCodeInput, mobileInput,
          birthDateInput, genderGroup, radioMale, radioFemale, submitFab, inactiveFab);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
