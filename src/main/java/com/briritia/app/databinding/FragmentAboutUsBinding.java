/*
 * Maps the fragment_about_us layout to typed fields. inflate creates the view tree and hands it to
 * bind, which finds each required child by id, casts the root to LinearLayout and builds an
 * immutable holder. A layout lacking any required id fails at bind time with an exception, not
 * later with a null view.
 */
package com.briritia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import com.briritia.app.R;

/**
 * text_about_us and guideline_about_us are required by bind but not kept.
 */
public final class FragmentAboutUsBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot. bind fills it by casting the view it was given, so
   * it is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAboutUsInstagram;

  @NonNull
  public final ImageView imageAboutUsLinkedin;

  @NonNull
  public final ImageView imageAboutUsTelegram;

  @NonNull
  public final ImageView imageAboutUsTwitter;

  @NonNull
  public final MaterialTextView textVersionValueAboutUs;

  @NonNull
  public final MaterialCardView cardAboutUsWebsite;

  /**
   * Stores the references as given, without checks. bind is the path that calls it only with
   * non-null views found beneath the same root.
   */
  public FragmentAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAboutUsInstagram, @NonNull ImageView imageAboutUsLinkedin,
      @NonNull ImageView imageAboutUsTelegram, @NonNull ImageView imageAboutUsTwitter,
      @NonNull MaterialTextView textVersionValueAboutUs,
      @NonNull MaterialCardView cardAboutUsWebsite) {
    this.rootView = rootView;
    this.imageAboutUsInstagram = imageAboutUsInstagram;
    this.imageAboutUsLinkedin = imageAboutUsLinkedin;
    this.imageAboutUsTelegram = imageAboutUsTelegram;
    this.imageAboutUsTwitter = imageAboutUsTwitter;
    this.textVersionValueAboutUs = textVersionValueAboutUs;
    this.cardAboutUsWebsite = cardAboutUsWebsite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater drops the root's XML layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached but passes parent so layout params are generated for that
    // container. Attaching here would make the inflater return the parent instead of the inflated
    // root, which bind needs; addView attaches it afterwards.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in order; the exception names the first id the layout lacks.
   */
  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.text_about_us;
      MaterialTextView textAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textAboutUs == null) {
        break missingId;
      }

      id = R.id.guideline_about_us;
      Guideline guidelineAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (guidelineAboutUs == null) {
        break missingId;
      }

      id = R.id.image_about_us_instagram;
      ImageView imageAboutUsInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutUsInstagram == null) {
        break missingId;
      }

      id = R.id.image_about_us_linkedin;
      ImageView imageAboutUsLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutUsLinkedin == null) {
        break missingId;
      }

      id = R.id.image_about_us_telegram;
      ImageView imageAboutUsTelegram = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutUsTelegram == null) {
        break missingId;
      }

      id = R.id.image_about_us_twitter;
      ImageView imageAboutUsTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutUsTwitter == null) {
        break missingId;
      }

      id = R.id.text_version_value_about_us;
      MaterialTextView textVersionValueAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (textVersionValueAboutUs == null) {
        break missingId;
      }

      id = R.id.card_about_us_website;
      MaterialCardView cardAboutUsWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardAboutUsWebsite == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new FragmentAboutUsBinding((LinearLayout) rootView, imageAboutUsInstagram,
          imageAboutUsLinkedin, imageAboutUsTelegram, imageAboutUsTwitter, textVersionValueAboutUs,
          cardAboutUsWebsite);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
