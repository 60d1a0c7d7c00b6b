/*
 * An abstract base for Material bottom sheet dialog fragments. On attach it records the activity
 * and context and builds a MessageHelper. Before the content view is made, it switches the dialog
 * window to right-to-left layout. The subclass init runs between postponing and starting the enter
 * transition. Keyboard, loading and navigation-option calls are passed to the host, which must be
 * a BaseActivity.
 */
package com.briritia.app.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.briritia.app.ui.activity.BaseActivity;
import com.briritia.app.util.MessageHelper;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    protected FragmentActivity mActivity;
    protected Context mContext;
    /**
     * Numbers format in the Persian (Iran) locale. Each sheet gets its own instance, since
     * NumberFormat is not thread-safe.
     */
    protected NumberFormat currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));
    protected MessageHelper messageHelper;

    //abstract method for initialize fragment that call on -> onViewCreated before perform start postponed enter transition
    public abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the helpers below, which cast it to BaseActivity, so they throw
        // ClassCastException if the host activity is any other type.
        mActivity = getActivity();
        mContext = context;
        messageHelper = new MessageHelper(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs before super builds the content, so the whole dialog window lays out right-to-left.
        // DialogFragment creates the dialog before onCreateView, so getDialog is set by this
        // point.
        getDialog().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Holding the transition while init runs means views it sets up are ready before the
        // transition starts.
        postponeEnterTransition();
        init();
        startPostponedEnterTransition();
    }

    public void hideKeyboard() {
        ((BaseActivity) mActivity).hideKeyboard();
    }

    public void showLoading() {
        ((BaseActivity) mActivity).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) mActivity).hideLoading();
    }

    /**
     * Both overloads return the host's NavOptions. The second passes resId and inclusive through
     * unchanged.
     */
    public NavOptions getNavOptions() {
        return ((BaseActivity) mActivity).getNavOptions();
    }

    public NavOptions getNavOptions(@IdRes int resId, boolean inclusive) {
        return ((BaseActivity) mActivity).getNavOptions(resId, inclusive);
    }
}
