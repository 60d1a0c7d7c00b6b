/*
 * A Hilt base for fragments that injects a DataStoreProvider. On attach it captures the activity,
 * context and a MessageHelper. The subclass init runs inside a postponed enter transition. After
 * that, it observes a shared login flag in SharedData, and when the flag becomes true it runs init
 * again and resets the flag to false. Keyboard, loading, progress-dialog and navigation calls go
 * to a BaseActivity host.
 */
package com.briritia.app.ui.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavOptions;

import com.briritia.app.data.SharedData;
import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.ui.activity.BaseActivity;
import com.briritia.app.util.MessageHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public abstract class BaseFragment extends Hilt_BaseFragment {

    /**
     * Injected by Hilt on attach, so it is usable from init onward but not in the constructor.
     */
    @Inject
    protected DataStoreProvider dataStoreProvider;
    public FragmentActivity mActivity;
    protected Context mContext;
    /**
     * Numbers format in the Persian (Iran) locale, with one NumberFormat per fragment because the
     * class is not thread-safe.
     */
    protected NumberFormat currencyFormat = NumberFormat.getInstance(new Locale("fa", "IR"));
    protected MessageHelper messageHelper;

    //abstract method for initialize fragment that call on -> onViewCreated before perform start postponed enter transition
    public abstract void init();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // requireActivity and requireContext throw IllegalStateException rather than return null.
        // After super.onAttach both are present.
        mActivity = requireActivity();
        mContext = requireContext();
        messageHelper = new MessageHelper(mContext);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        postponeEnterTransition();
        init();
        startPostponedEnterTransition();
        // Observing starts after the first init. If the shared value is already true, LiveData
        // delivers it once the view lifecycle reaches STARTED, and init then runs a second time.
        handleLoginSuccess();
    }

    /**
     * Does nothing here; any behaviour comes from overrides.
     */
    public void back() {

    }

    private void handleLoginSuccess() {
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // added again for each new view, without piling up duplicates.
        SharedData.INSTANCE.getSharedLiveDataRef()
                .observe(getViewLifecycleOwner(), loginResult -> handleLoginResult((Boolean) loginResult));
    }

    private void handleLoginResult(Boolean loginResult) {
        // Only true triggers a reload. The Boolean is unboxed, so the shared value must not be
        // null.
        if (loginResult) {
            refreshFragment();
            // Setting false consumes the signal, so a later redelivery, such as on the next view,
            // does not rerun init. setValue must run on the main thread, where LiveData observers
            // are called.
            SharedData.INSTANCE.getSharedLiveData().setValue(false);
        }
    }

    private void refreshFragment() {
       // A refresh is just another init call, so init must tolerate running more than once on the
       // same view.
       init();
    }

    //make the loading dialog cancelable; cancelling it goes back
    public void cancelLoading() {
        ((BaseActivity) mActivity).getMProgressDialog().setCanceledOnTouchOutside(true);
        ((BaseActivity) mActivity).getMProgressDialog().setCancelable(true);
        ((BaseActivity) mActivity).getMProgressDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling by touching outside or by back goes through the activity's back
                // handling. This listener replaces any earlier cancel listener on the host's
                // progress dialog.
                mActivity.onBackPressed();
            }
        });
    }

    //bring up keyboard
    public void showKeyboard(EditText editText) {
        ((BaseActivity) mActivity).showKeyboard(editText);
    }

    //hide keyboard
    public void hideKeyboard() {
        ((BaseActivity) mActivity).hideKeyboard();
    }

    //show app progress loading
    public void showLoading() {
        ((BaseActivity) mActivity).showLoading();
    }

    //hide app progress loading
    public void hideLoading() {
        ((BaseActivity) mActivity).hideLoading();
    }

    //returned NavOptions from the host activity
    public NavOptions getNavOptions() {
        return ((BaseActivity) mActivity).getNavOptions();
    }

    /**
     * Passes resId and inclusive straight to the host's overload, so the host must be a
     * BaseActivity.
     */
    public NavOptions getNavOptions(@IdRes int resId, boolean inclusive) {
        return ((BaseActivity) mActivity).getNavOptions(resId, inclusive);
    }
}
