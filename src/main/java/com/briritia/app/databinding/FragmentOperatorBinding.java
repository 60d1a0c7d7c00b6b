/*
 * Wraps the fragment_operator layout, a NestedScrollView root, in one object whose public final
 * fields give typed access to the form's cards, list, chips and chip group, inputs, switch, button
 * and hint text. inflate builds the tree unattached, adds it to parent on request and hands the
 * root to bind. bind checks fifteen ids and keeps twelve views. A missing id ends in
 * NullPointerException, and a view or root of the wrong type ends in ClassCastException.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * history_title, iv_fast_charge and layout_phone_number are required by bind but not kept.
 */
public final class FragmentOperatorBinding implements ViewBinding {
  /**
   * Private, so callers reach the scroll view only through getRoot; every other view is a public
   * final field.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialCardView fastChargeCard;

  /**
   * Filled from history_card, and recentList from history_list, and billNameInput from name_input;
   * these field names do not follow their ids, so search by id when changing the layout.
   */
  @NonNull
  public final MaterialCardView recentCard;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final Chip mtnChip;

  @NonNull
  public final Chip mciChip;

  @NonNull
  public final TextInputLayout billNameInput;

  @NonNull
  public final ChipGroup operatorChipGroup;

  @NonNull
  public final TextInputLayout phoneNumberInput;

  @NonNull
  public final Chip rightelChip;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SwitchMaterial fastChargeSwitch;

  @NonNull
  public final MaterialTextView hintText;

  /**
   * Stores the views without checking them; only bind guarantees that each one is non-null and
   * came from the same tree as the root.
   */
  public FragmentOperatorBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialCardView fastChargeCard, @NonNull MaterialCardView recentCard,
      @NonNull RecyclerView recentList, @NonNull Chip mtnChip, @NonNull Chip mciChip,
      @NonNull TextInputLayout billNameInput, @NonNull ChipGroup operatorChipGroup,
      @NonNull TextInputLayout phoneNumberInput, @NonNull Chip rightelChip,
      @NonNull MaterialButton submitButton, @NonNull SwitchMaterial fastChargeSwitch,
      @NonNull MaterialTextView hintText) {
    this.rootView = rootView;
    this.fastChargeCard = fastChargeCard;
    this.recentCard = recentCard;
    this.recentList = recentList;
    this.mtnChip = mtnChip;
    this.mciChip = mciChip;
    this.billNameInput = billNameInput;
    this.operatorChipGroup = operatorChipGroup;
    this.phoneNumberInput = phoneNumberInput;
    this.rightelChip = rightelChip;
    this.submitButton = submitButton;
    this.fastChargeSwitch = fastChargeSwitch;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the returned view is the layout
    // root; parent, when given, only supplies layout params. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentOperatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and falls to
    // the throw below, with id still holding the id that was not found.
    missingId: {
      id = R.id.fast_charge_card;
      // findChildViewById is generic, so each assignment casts to the declared type, and a view of
      // another type under the id throws ClassCastException rather than being skipped.
      MaterialCardView fastChargeCard = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeCard == null) {
        break missingId;
      }

      id = R.id.history_card;
      MaterialCardView recentCard = ViewBindings.findChildViewById(rootView, id);
      if (recentCard == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView recentList = ViewBindings.findChildViewById(rootView, id);
      if (recentList == null) {
        break missingId;
      }

      // For example, if the layout lacks history_title, the first three lookups succeed, id stays
      // R.id.history_title, and the exception message ends with that id's resource name in
      // package:type/entry form.
      id = R.id.history_title;
      MaterialTextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.irancell_chip;
      Chip mtnChip = ViewBindings.findChildViewById(rootView, id);
      if (mtnChip == null) {
        break missingId;
      }

      id = R.id.iv_fast_charge;
      // Its declared ImageView type is still enforced by the cast, even though the view is
      // discarded.
      ImageView ivFastCharge = ViewBindings.findChildViewById(rootView, id);
      if (ivFastCharge == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      LinearLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.mci_chip;
      Chip mciChip = ViewBindings.findChildViewById(rootView, id);
      if (mciChip == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputLayout billNameInput = ViewBindings.findChildViewById(rootView, id);
      if (billNameInput == null) {
        break missingId;
      }

      id = R.id.operator_chip_group;
      ChipGroup operatorChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (operatorChipGroup == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      TextInputLayout phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.rightel_chip;
      Chip rightelChip = ViewBindings.findChildViewById(rootView, id);
      if (rightelChip == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.switch_fast_charge;
      SwitchMaterial fastChargeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fastChargeSwitch == null) {
        break missingId;
      }

      id = R.id.text_hint;
      MaterialTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a NestedScrollView is reported only after
      // every child lookup has passed.
      return new FragmentOperatorBinding((NestedScrollView) rootView, fastChargeCard, recentCard,
          recentList, mtnChip, mciChip, billNameInput, operatorChipGroup, phoneNumberInput,
          rightelChip, submitButton, fastChargeSwitch, hintText);
    }
    // Reached only through a break; getResourceName turns the failed id back into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
