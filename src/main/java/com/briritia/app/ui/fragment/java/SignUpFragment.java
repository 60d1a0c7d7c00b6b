/*
 * Runs a phone-number sign-up screen. onCreateView builds the binding and gets an activity-scoped
 * AuthenticationViewModel, and init attaches the listeners and LiveData observers. Pressing send
 * validates the form, builds an AuthenticationRequest and passes it to the view model. The sign-up
 * LiveData then drives handleSignUpState, which shows loading, reveals the national code field
 * after a 506 error, or stores the number and navigates to sign-in. Whether the national code and
 * referral fields are visible decides both what is validated and which optional values go into the
 * request.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.briritia.app.R;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.auhtentication_old.request.AuthenticationRequest;
import com.briritia.app.databinding.FragmentSignUpBinding;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.AuthenticationViewModel;
import com.briritia.app.util.ThemeHelper;
import com.briritia.app.util.ValidationHelper;
import com.briritia.app.util.input.Normalizer;

public class SignUpFragment extends BaseFragment {
    /**
     * Scoped to the host activity in onCreateView, so it outlives this fragment's view; the phone
     * number it holds is pushed back into the field through getPhoneNumberLiveData.
     */
    private AuthenticationViewModel mViewModel;
    /**
     * Set in onCreateView and cleared in onDestroy; every helper here dereferences it, so they
     * must run only while it is set.
     */
    private FragmentSignUpBinding binding;

    /**
     * Runs every check before combining the results instead of short-circuiting, so each invalid
     * field gets its error in one pass. For example, a bad phone and a bad national code both show
     * errors. The national code is checked only while its field is visible.
     */
    private boolean isFormValid() {
        boolean isFormValid = ValidationHelper.isFormValid(mContext, binding.getRoot());
        boolean isPhoneNumberValid = true;
        if (!ValidationHelper.isValidMobileNumber(binding.etPhone.getEditText().getText().toString())) {
            binding.etPhone.setError(mContext.getString(R.string.errorInvalidMobileNumber));
            isPhoneNumberValid = false;
        }
        if (isNationalCodeNeeded()) {
            boolean isNationalCodeValid = true;
            if (!ValidationHelper.isValidNationalCode(binding.etNationalCode.getEditText().getText().toString())) {
                binding.etNationalCode.setError(mContext.getString(R.string.errorInvalidNationalCode));
                isNationalCodeValid = false;
            }
            return isFormValid && isPhoneNumberValid && isNationalCodeValid;
        }
        return isFormValid && isPhoneNumberValid;
    }

    /**
     * Field visibility is the only flag for whether a national code is required; within this class
     * only setNationalCodeNeeded changes it.
     */
    private boolean isNationalCodeNeeded() {
        return binding.etNationalCode.getVisibility() == View.VISIBLE;
    }

    /**
     * A referral code counts only when the field was revealed by tapping tvReferralCode and holds
     * text; a hidden field's text is ignored.
     */
    private boolean isReferralCodeAvailable() {
        return binding.etReferralCode.getVisibility() == View.VISIBLE && !binding.etReferralCode.getEditText().getText().toString().isEmpty();
    }

    /**
     * Handles each sign-up emission. On success it hides the national code field again, re-enables
     * send, stores the number, logs a sign_up event with method "number" and navigates to sign-in.
     * On error it re-enables send for a retry and shows the server message.
     */
    private void handleSignUpState(MainModel model) {
        switch (model.getState()) {
            case SUCCESS:
                hideLoading();
                setNationalCodeNeeded(false);
                binding.btSend.setEnabled(true);
                mViewModel.setPhoneNumber(binding.etPhone.getEditText().getText().toString());

                Bundle bundle = new Bundle();
                bundle.putString("method", "number");
                FirebaseAnalytics.getInstance(mContext).logEvent("sign_up", bundle);

                // Navigation exceptions are swallowed, so the handler completes even if the
                // controller rejects the action from its current destination.
                try {
                    NavHostFragment.findNavController(this).navigate(SignUpFragmentDirections.actionSignUpFragmentToSignInFragment(), getNavOptions());
                } catch (Exception ignored) {
                }
                break;
            case LOADING:
                showLoading();
                break;
            case ERROR:
                // Status 506 means the national code field has to be filled in as well
                if (model.getStatusCode() != null && model.getStatusCode() == 506) {
                    // Revealing the field also switches the phone keyboard action to Next, so the
                    // user moves into it before resubmitting.
                    setNationalCodeNeeded(true);
                }
                binding.btSend.setEnabled(true);
                hideLoading();
                messageHelper.showMessage(model.getMessage());
                break;
            default:
                break;
        }
    }

    /**
     * Skips the update when the text already matches, so the field is not reset on each
     * re-emission. Null values are ignored.
     */
    private void setPhoneNumberText(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.contentEquals(binding.etPhone.getEditText().getText())) {
            binding.etPhone.getEditText().setText(phoneNumber);
        }
    }

    /**
     * Moves focus to the national code when it is required and otherwise submits as if send were
     * tapped. Returning true consumes the action so the default IME handling does not also run.
     */
    private boolean onPhoneEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (isNationalCodeNeeded()) {
            binding.etNationalCode.getEditText().requestFocus();
        } else {
            binding.btSend.performClick();
        }

        return true;
    }

    /**
     * The national code is the last field, so its keyboard action always submits.
     */
    private boolean onSubmitEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        binding.btSend.performClick();
        return true;
    }

    private void showReferralCodeField(View view) {
        binding.etReferralCode.setVisibility(View.VISIBLE);
    }

    /**
     * Send is disabled before the request so repeated taps cannot fire duplicate sign-ups, and
     * handleSignUpState re-enables it on success or error. An invalid form leaves the button
     * enabled and only shows field errors.
     */
    private void onSubmitClick(View view) {
        hideKeyboard();

        if (isFormValid()) {
            binding.btSend.setEnabled(false);

            // The phone is normalized to international form. The other values are the OS release,
            // a fixed string and "MANUFACTURER | MODEL" in upper case; for example, manufacturer
            // "x" and model "y" give "X | Y".
            AuthenticationRequest request = new AuthenticationRequest(
                    Normalizer.toInternationalNumber(binding.etPhone.getEditText().getText().toString()),
                    Build.VERSION.RELEASE,
                    "4.22.2",
                    Build.MANUFACTURER.toUpperCase() + " | " + Build.MODEL.toUpperCase()
            );

            if (isNationalCodeNeeded()) {
                request.setNationalCode(binding.etNationalCode.getEditText().getText().toString());
            }
            if (isReferralCodeAvailable()) {
                request.setReferralCode(binding.etReferralCode.getEditText().getText().toString());
            }
            mViewModel.signUp(request);
        }
    }

    /**
     * Keeps field visibility and the phone IME action in step: Next when a national code must
     * follow, Done otherwise.
     */
    private void setNationalCodeNeeded(boolean nationalCodeNeeded) {
        binding.etNationalCode.setVisibility(nationalCodeNeeded ? View.VISIBLE : View.GONE);
        binding.etPhone.getEditText().setImeOptions(nationalCodeNeeded ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    @Override
    public void init() {
        // Observers use the view lifecycle owner, so they detach when the view is destroyed; this
        // needs binding and mViewModel already set by onCreateView.
        mViewModel.getSignUpLiveData().observe(this.getViewLifecycleOwner(), this::handleSignUpState);
        mViewModel.getPhoneNumberLiveData().observe(this.getViewLifecycleOwner(), this::setPhoneNumberText);

        binding.tvSignIn.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSignIn.setLinkTextColor(ThemeHelper.getThemeColor(mContext, androidx.biometric.R.attr.colorPrimary));

        binding.etPhone.getEditText().setOnEditorActionListener(this::onPhoneEditorAction);
        binding.etNationalCode.getEditText().setOnEditorActionListener(this::onSubmitEditorAction);

        binding.tvReferralCode.setOnClickListener(this::showReferralCodeField);
        binding.btSend.setOnClickListener(this::onSubmitClick);

        showKeyboard(binding.etPhone.getEditText());
    }

    /**
     * Each required view is looked up in turn, and id tracks the last one tried. If any lookup
     * returns null, control falls through to the exception naming that view's resource; for
     * example, a layout without bt_send reports bt_send. The view model is fetched only once all
     * views are found.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_up, container, false);
        int id;
        id = R.id.et_national_code;
        TextInputLayout etNationalCode = ViewBindings.findChildViewById(view, id);
        if (etNationalCode != null) {
            id = R.id.et_phone;
            TextInputLayout etPhone = ViewBindings.findChildViewById(view, id);
            if (etPhone != null) {
                id = R.id.et_referral_code;
                TextInputLayout etReferralCode = ViewBindings.findChildViewById(view, id);
                if (etReferralCode != null) {
                    id = R.id.tv_referral_code;
                    MaterialTextView tvReferralCode = ViewBindings.findChildViewById(view, id);
                    if (tvReferralCode != null) {
                        id = R.id.tv_sign_in;
                        MaterialTextView tvSignIn = ViewBindings.findChildViewById(view, id);
                        if (tvSignIn != null) {
                            id = R.id.bt_send;
                            MaterialButton btSend = ViewBindings.findChildViewById(view, id);
                            if (btSend != null) {
                                binding = new FragmentSignUpBinding((LinearLayout) view, etNationalCode, etPhone,
                                        etReferralCode, tvReferralCode, tvSignIn, btSend);
                                // Keyed on the activity, so fragments of that activity asking for
                                // AuthenticationViewModel get this same instance.
                                mViewModel = new ViewModelProvider(mActivity, new SavedStateViewModelFactory(mActivity.getApplication(),
                                        mActivity)).get(AuthenticationViewModel.class);
                                return binding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        String formatResult = String.format("Missing required view with ID: %s", view.getResources().getResourceName(id));
        throw new NullPointerException(formatResult);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view hierarchy reference; any helper called afterwards would hit a null
        // binding.
        binding = null;
    }
}
