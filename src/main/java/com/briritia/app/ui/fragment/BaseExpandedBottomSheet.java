/*
 * A Hilt-injected base for bottom sheets that keeps the lifecycle of BaseBottomSheet and adds an
 * injected DataStoreProvider. On attach it stores the activity, context and a MessageHelper, and
 * the window is set right-to-left before the content is built. init runs inside a postponed enter
 * transition. onCreateDialog sets a BottomSheetShowListener on the dialog, and the static
 * expandBottomSheet forces a given dialog's sheet into the expanded state. Helper calls are passed
 * to a BaseActivity host.
 */
package com.briritia.app.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.ui.activity.BaseActivity;
import com.briritia.app.util.MessageHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.BottomSheetShowListener;

@AndroidEntryPoint
public abstract class BaseExpandedBottomSheet extends Hilt_BaseExpandedBottomSheet {
    /**
     * Hilt fills this when the fragment attaches, so it can be read from init onward but not from
     * the constructor or field initializers.
     */
    @Inject
    protected DataStoreProvider dataStoreProvider;
    protected FragmentActivity mActivity;
    protected Context mContext;
    /**
     * Persian (Iran) number formatting, with one instance per sheet because NumberFormat is not
     * thread-safe.
     */
    protected NumberFormat currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));
    protected MessageHelper messageHelper;

    //abstract method for initialize fragment that call on -> onViewCreated before perform start postponed enter transition
    public abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach comes first so the Hilt base class injects dataStoreProvider before this
        // method records the activity and context.
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
        messageHelper = new MessageHelper(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Sets right-to-left on the dialog window, which already exists because DialogFragment
        // creates it before onCreateView.
        getDialog().getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs while the enter transition is postponed, so its view setup is finished before
        // the transition plays.
        postponeEnterTransition();
        init();
        startPostponedEnterTransition();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog. Setting the
        // show listener replaces any earlier one on this dialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        BottomSheetShowListener listener = new BottomSheetShowListener();
        dialog.setOnShowListener(listener);
        return dialog;
    }

    /**
     * This helper and those below cast mActivity to BaseActivity, so the host must be one or they
     * throw ClassCastException.
     */
    public void hideKeyboard() {
        ((BaseActivity) mActivity).hideKeyboard();
    }

    public void showLoading() {
        ((BaseActivity) mActivity).showLoading();
    }

    public void hideLoading() {
        ((BaseActivity) mActivity).hideLoading();
    }

    public NavOptions getNavOptions() {
        return ((BaseActivity) mActivity).getNavOptions();
    }

    public NavOptions getNavOptions(@IdRes int resId, boolean inclusive) {
        return ((BaseActivity) mActivity).getNavOptions(resId, inclusive);
    }

    /**
     * A public static entry that lets any holder of the DialogInterface, such as a show callback,
     * expand the sheet.
     */
    public static void expandBottomSheet(DialogInterface dialogInterface) {
        expandSheet(dialogInterface);
    }

    // opens the sheet fully once the dialog is shown
    private static void expandSheet(DialogInterface dialogInterface) {
        BottomSheetDialog dialog = (BottomSheetDialog) dialogInterface;
        // design_bottom_sheet is the Material container inside BottomSheetDialog. The earlier cast
        // fails for any dialog that is not a BottomSheetDialog, and BottomSheetBehavior.from
        // throws IllegalArgumentException if the view has no BottomSheetBehavior.
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
