/*
 * Shows a menu layout and wires five of its buttons, each to one navigation action. init runs
 * setNavigation for every button; setNavigation finds the button in rootView and on tap navigates
 * with the fragment's nav controller and the options from getNavOptions.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.briritia.app.R;
import com.briritia.app.ui.fragment.BaseFragment;

/**
 * A menu of the user's screens: profile, messages, invite friends, settings and about us. Each
 * button follows its action of utilsFragment in the main graph.
 */
public class UtilsFragment extends BaseFragment {
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that init can look up the buttons after the view is created.
        rootView = inflater.inflate(R.layout.fragment_utils, container, false);
        return rootView;
    }

    @Override
    public void init() {
        // setNavigation reads rootView, so init only works while the view exists.
        setNavigation(R.id.utils_profile_button, UtilsFragmentDirections.actionUtilsFragmentToProfileFragment());
        setNavigation(R.id.utils_inbox_button, UtilsFragmentDirections.actionUtilsFragmentToInboxFragment());
        setNavigation(R.id.utils_referral_code_button, UtilsFragmentDirections.actionUtilsFragmentToReferralCodeFragment());
        setNavigation(R.id.utils_settings_button, UtilsFragmentDirections.actionUtilsFragmentToSettingsFragment());
        setNavigation(R.id.utils_about_us_button, UtilsFragmentDirections.actionUtilsFragmentToAboutUsFragment());
    }

    private void setNavigation(int buttonId, NavDirections directions) {
        // The nav controller is looked up at tap time, not when the listener is set, and each
        // listener keeps its own directions.
        rootView.findViewById(buttonId).setOnClickListener(v ->
                NavHostFragment.findNavController(this).navigate(directions, getNavOptions()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment doesn't hold the old view after it is destroyed.
        rootView = null;
    }
}
