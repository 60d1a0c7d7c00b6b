/*
 * Shows the about screen: onCreateView inflates the layout and builds a FragmentAboutUsBinding,
 * init fills in the version text and attaches five click listeners, and each listener calls back
 * through a static forwarder to open one fixed web address in an external app. The binding exists
 * only between onCreateView and onDestroyView, so init and the click handlers rely on running
 * inside that window.
 */
package com.briritia.app.ui.fragment.java;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.briritia.app.R;
import com.briritia.app.databinding.FragmentAboutUsBinding;
import com.briritia.app.ui.fragment.BaseFragment;

import unnamed.AboutUsClickListener;

public class AboutUsFragment extends BaseFragment {
    /**
     * Null outside the view's lifetime: set at the end of onCreateView and cleared in
     * onDestroyView.
     */
    private FragmentAboutUsBinding binding;

    // Entry points used by AboutUsClickListener.
    public static void onWebsiteClick(AboutUsFragment mFragment, View view) {
        // These static forwarders let an outside listener class that holds only this fragment
        // reach its private openers.
        mFragment.openWebsite(view);
    }

    public static void onTelegramClick(AboutUsFragment mFragment, View view) {
        mFragment.openTelegram(view);
    }

    public static void onLinkedinClick(AboutUsFragment mFragment, View view) {
        mFragment.openLinkedin(view);
    }

    public static void onTwitterClick(AboutUsFragment mFragment, View view) {
        mFragment.openTwitter(view);
    }

    public static void onInstagramClick(AboutUsFragment mFragment, View view) {
        mFragment.openInstagram(view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about_us, container, false);
        // id always holds the id being looked up, so when any of the eight lookups returns null
        // control falls through the nested ifs to the throw below, which names that first missing
        // view.
        int id = R.id.text_about_us;
        MaterialTextView textAboutUs = ViewBindings.findChildViewById(view, id);
        if (textAboutUs != null) {
            id = R.id.guideline_about_us;
            Guideline guidelineAboutUs = ViewBindings.findChildViewById(view, id);
            if (guidelineAboutUs != null) {
                id = R.id.image_about_us_instagram;
                ImageView imageAboutUsInstagram = ViewBindings.findChildViewById(view, id);
                if (imageAboutUsInstagram != null) {
                    id = R.id.image_about_us_linkedin;
                    ImageView imageAboutUsLinkedin = ViewBindings.findChildViewById(view, id);
                    if (imageAboutUsLinkedin != null) {
                        id = R.id.image_about_us_telegram;
                        ImageView imageAboutUsTelegram = ViewBindings.findChildViewById(view, id);
                        if (imageAboutUsTelegram != null) {
                            id = R.id.image_about_us_twitter;
                            ImageView imageAboutUsTwitter = ViewBindings.findChildViewById(view, id);
                            if (imageAboutUsTwitter != null) {
                                id = R.id.text_version_value_about_us;
                                MaterialTextView textVersionValueAboutUs = ViewBindings.findChildViewById(view, id);
                                if (textVersionValueAboutUs != null) {
                                    id = R.id.card_about_us_website;
                                    MaterialCardView cardAboutUsWebsite = ViewBindings.findChildViewById(view, id);
                                    if (cardAboutUsWebsite != null) {
                                        // The root is cast to LinearLayout, so the layout's root
                                        // must be one; the binding takes the root plus six of the
                                        // views found above.
                                        this.binding = new FragmentAboutUsBinding((LinearLayout) view, imageAboutUsInstagram, imageAboutUsLinkedin, imageAboutUsTelegram, imageAboutUsTwitter, textVersionValueAboutUs, cardAboutUsWebsite);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message names the
        // view that was absent rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected; any later use of
        // binding would throw a NullPointerException.
        binding = null;
    }

    private void openWebsite(View view) {
        // Each opener builds an ACTION_VIEW intent for one fixed address and lets the system
        // choose the app; startActivity throws ActivityNotFoundException if no app can handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.examplecompany.example"));
        startActivity(intent);
    }

    private void openTelegram(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.t.me/ExampleCompany"));
        startActivity(intent);
    }

    private void openTwitter(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/ExampleCompany"));
        startActivity(intent);
    }

    private void openInstagram(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/ExampleCompany"));
        startActivity(intent);
    }

    private void openLinkedin(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.linkedin.com/company/examplecompany"));
        startActivity(intent);
    }

    @Override
    public void init() {
        // Reads binding, so init must run after onCreateView and before onDestroyView; the version
        // text is a fixed string formatted into the about_us_version resource.
        binding.textVersionValueAboutUs.setText(getString(R.string.about_us_version, "4.22.2"));
        // Each of the five listeners gets this fragment and a distinct index from 0 to 4, one per
        // clickable view.
        binding.cardAboutUsWebsite.setOnClickListener(new AboutUsClickListener(this, 0));
        binding.imageAboutUsTelegram.setOnClickListener(new AboutUsClickListener(this, 1));
        binding.imageAboutUsTwitter.setOnClickListener(new AboutUsClickListener(this, 2));
        binding.imageAboutUsInstagram.setOnClickListener(new AboutUsClickListener(this, 3));
        binding.imageAboutUsLinkedin.setOnClickListener(new AboutUsClickListener(this, 4));
    }
}
