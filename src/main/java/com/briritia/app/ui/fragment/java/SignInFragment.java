/*
 * Runs the sign-in step in which the user enters a six-digit one-time code and, when the server
 * asks for it, a national code. The code can arrive by SMS, either through a retriever receiver
 * that listens only between onResume and onPause, or through an activity result that returns the
 * message text. Submit checks the form, optionally fetches a Firebase messaging token, reads the
 * device's ANDROID_ID and an installation value, and then asks the shared view model to sign in.
 * The view model's sign-in states drive loading, messages and navigation to the set-password
 * screen. Resend calls signUp; error status 506 reveals the national code field, and success
 * restarts the two-minute countdown.
 */
package com.briritia.app.ui.fragment.java;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.briritia.app.R;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.auhtentication_old.request.AuthenticationRequest;
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse;
import com.briritia.app.data.service.SmsAutoReadBroadcastReceiver;
import com.briritia.app.databinding.FragmentSignInBinding;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.AuthenticationViewModel;
import com.briritia.app.util.Logger;
import com.briritia.app.util.PreferencesProvider;
import com.briritia.app.util.ValidationHelper;
import com.mukesh.OtpView;
import com.orhanobut.hawk.Hawk;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.MessageToastTask;

public class SignInFragment extends BaseFragment {
    /**
     * Request code that onActivityResult compares against to recognise the result carrying the SMS
     * text; results with any other code are passed over.
     */
    private static final int SMS_CONSENT_REQUEST = 17_07_14_00;
    /**
     * Submit rejects a field whose length differs from this, and extractOtpFromSMS looks for a run
     * of exactly this many digits.
     */
    public static final int OTP_LENGTH = 6;
    /**
     * Created in onCreateView and nulled in onDestroy; every handler and timer callback reads it,
     * so none of them may run after onDestroy.
     */
    private FragmentSignInBinding binding;
    /**
     * Set to this in onCreateView and used by the back handler to find the NavController.
     */
    private Fragment mFragment;
    /**
     * Created in initSmsRetriever, registered in onResume and unregistered in onPause, so it only
     * receives broadcasts while the fragment is resumed.
     */
    private SmsAutoReadBroadcastReceiver smsVerificationReceiver;
    /**
     * Obtained with the activity as owner, so the same instance, its phone number and its LiveData
     * are shared with anything else that takes it from that activity.
     */
    private AuthenticationViewModel mViewModel;
    /**
     * Only one countdown exists at a time; initTimer cancels the previous one before replacing it.
     */
    private CountDownTimer otpTimer;

    public SignInFragment() {
    }

    @Override
    public void init() {
        // The countdown starts as soon as the screen is set up. The observers below use the view
        // lifecycle owner, so this method must run after the view has been created.
        this.initTimer();
        this.observeSignUpLiveData();
        this.observeSignInLiveData();
        this.binding.otpEb.setOnEditorActionListener(this::handleOtpEditorAction);
        this.binding.otpEb.setOtpCompletionListener(this::handleOtpCompleted);
        this.binding.backButton.setOnClickListener(this::handleBackClicked);
        this.binding.resendOtp.setOnClickListener(this::handleResendClicked);
        this.binding.submitBtn.setOnClickListener(this::handleSubmitClicked);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SMS_CONSENT_REQUEST) {
            // A cancelled or denied consent leaves the OTP field untouched.
            if (resultCode == Activity.RESULT_OK) {
                // For a message such as "Your code is 482913", extractOtpFromSMS returns "482913",
                // which passes both checks below and is written into the field.
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                String OtpCode = this.extractOtpFromSMS(message);
                if (!OtpCode.isEmpty()) {
                    // Only accept a numeric code of 5 to 8 digits
                    try {
                        if (OtpCode.length() < 5 || OtpCode.length() > 8) {
                            return;
                        }
                        // The parsed value is discarded; the call only serves to throw for
                        // non-digit text, which the catch turns into an early return.
                        Long.parseLong(OtpCode);
                    } catch (Exception e) {
                        return;
                    }

                    this.binding.otpEb.setText(OtpCode);
                }
            }

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign_in, container, false);
        // id always holds the last ID looked up, so if a lookup fails, the exception below names
        // the first missing view.
        int id = R.id.backButton;
        MaterialButton backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.nationalCode;
            TextInputLayout nationalCode = ViewBindings.findChildViewById(view, id);
            if (nationalCode != null) {
                id = R.id.otp_eb;
                OtpView otpEb = ViewBindings.findChildViewById(view, id);
                if (otpEb != null) {
                    id = R.id.resendOtp;
                    MaterialButton resendOtp = ViewBindings.findChildViewById(view, id);
                    if (resendOtp != null) {
                        id = R.id.timer_tv;
                        MaterialTextView timerTv = ViewBindings.findChildViewById(view, id);
                        if (timerTv != null) {
                            id = R.id.submitBtn;
                            MaterialButton submitBtn = ViewBindings.findChildViewById(view, id);
                            if (submitBtn != null) {
                                this.binding = new FragmentSignInBinding((LinearLayout) view, backButton, nationalCode, otpEb, resendOtp, timerTv, submitBtn);
                                // The SMS retriever is started each time the view is created,
                                // before the view model is fetched.
                                this.initSmsRetriever();
                                this.mFragment = this;
                                this.mViewModel = new ViewModelProvider(this.mActivity, new SavedStateViewModelFactory(this.mActivity.getApplication(), this.mActivity)).get(AuthenticationViewModel.class);
                                return this.binding.rootView;
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one of the lookups above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.otpTimer != null) {
            // Cancelled before the binding is cleared, because onTick and onFinish write to
            // binding views.
            this.otpTimer.cancel();
        }

        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver added there is the one removed
        // here.
        this.unregisterSmsReceiver();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.registerSmsReceiver();
    }

    private void initSmsRetriever() {
        this.smsVerificationReceiver = new SmsAutoReadBroadcastReceiver();
        // A received message is reduced to its first six-digit run. If there is no such run, the
        // field keeps its current text.
        this.smsVerificationReceiver.otpReceiveListener = new SmsAutoReadBroadcastReceiver.OTPReceiveListener() {
            @Override
            public void onOTPReceived(String otp) {
                String code = SignInFragment.this.extractOtpFromSMS(otp);
                if (!code.isEmpty()) {
                    SignInFragment.this.binding.otpEb.setText(code);
                }

            }

            @Override
            public void onOTPTimeOut() {
            }
        };
        SmsRetrieverClient client = SmsRetriever.getClient(this.mContext);
        client.startSmsRetriever();
    }

    private void initTimer() {
        if (this.otpTimer != null) {
            this.otpTimer.cancel();
        }

        // The countdown runs for 120000 ms with a tick every 1000 ms, so the label counts down
        // from about 120 seconds.
        this.otpTimer = new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so 95400 ms remaining is shown as 95.
                String timer = SignInFragment.this.getString(R.string.timer_otp, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished));
                binding.timerTv.setText(timer);
            }

            @Override
            public void onFinish() {
                // The countdown is hidden and resend is offered.
                binding.timerTv.setVisibility(View.GONE);
                binding.resendOtp.setVisibility(View.VISIBLE);
                // The timer has already finished at this point; cancel only stops a finished
                // countdown.
                otpTimer.cancel();
            }
        }.start();
    }

    /**
     * The field's visibility is the only record of whether a national code is required.
     */
    private boolean isNationalCodeNeeded() {
        return this.binding.nationalCode.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns the first six consecutive digits in the message, or "" when there are none. For "Ref
     * 12345678", the result is "123456", taken from the longer run.
     */
    private String extractOtpFromSMS(String message) {
        String OTP = "";

        try {
            Pattern pattern = Pattern.compile("\\d{6}");
            Matcher matchers = pattern.matcher(message);
            if (matchers.find()) {
                OTP = matchers.group();
            }

            return OTP;
        } catch (Exception e) {
            Logger.log(Log.DEBUG, null);
            return OTP;
        }
    }

    private void signInWithoutFirebaseToken() {
        // The null token reaches the sign-in request as its Firebase token value.
        this.signIn(null);
    }

    @SuppressLint({"HardwareIds"})
    private void signIn(String token) {
        // The request is only built once the installation value is delivered to the callback,
        // together with this ANDROID_ID and the token, which may be null.
        String androidID = Settings.Secure.getString(this.mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.dataStoreProvider.getInstallationUuid(value -> this.performSignIn(token, androidID, value));
    }

    private void navigateToSetPassFragment(String accessToken) {
        NavController navController = NavHostFragment.findNavController(this);
        // The access token travels to the next screen as the "Token" argument.
        NavDirections navDirections = SignInFragmentDirections.actionSignInFragmentToSetPasswordFragment(accessToken);
        NavOptions navOptions = this.getNavOptions();
        navController.navigate(navDirections, navOptions);
    }

    private void registerSmsReceiver() {
        IntentFilter smsRetrievedFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        // From API 33 a receiver for a non-system broadcast must state its export flag. On every
        // level, the SEND permission limits senders to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.mActivity.registerReceiver(this.smsVerificationReceiver, smsRetrievedFilter, SmsRetriever.SEND_PERMISSION, (Handler) null, Context.RECEIVER_EXPORTED);
        } else {
            this.mActivity.registerReceiver(this.smsVerificationReceiver, smsRetrievedFilter, SmsRetriever.SEND_PERMISSION, (Handler) null);
        }
    }


    private void observeSignInLiveData() {
        // Each emitted state is passed to handleSignInState, but only while the view lifecycle is
        // active.
        this.mViewModel.getSignInLiveData().observe(this.getViewLifecycleOwner(), this::handleSignInState);
    }

    private void observeSignUpLiveData() {
        // Each emitted state is passed to handleSignUpState, but only while the view lifecycle is
        // active.
        this.mViewModel.getSignUpLiveData().observe(this.getViewLifecycleOwner(), this::handleSignUpState);
    }

    /**
     * With IME_ACTION_NEXT the editor action moves on to the national code; IME_ACTION_DONE is
     * used when the field is hidden.
     */
    private void setNationalCodeNeeded(boolean isNeeded) {
        this.binding.nationalCode.setVisibility(isNeeded ? View.VISIBLE : View.GONE);
        // This is kept in step with the visibility so that the keyboard action matches the next
        // step.
        this.binding.otpEb.setImeOptions(isNeeded ? EditorInfo.IME_ACTION_NEXT : EditorInfo.IME_ACTION_DONE);
    }

    private void unregisterSmsReceiver() {
        this.mActivity.unregisterReceiver(this.smsVerificationReceiver);
    }

    /**
     * Shared by the keyboard action and OTP completion. It moves focus to the national code when
     * that field is shown; otherwise it clicks submit, so the same validation path applies.
     */
    private void handleOtpEntered() {
        if (this.isNationalCodeNeeded()) {
            this.binding.nationalCode.getEditText().requestFocus();
        } else {
            this.binding.submitBtn.performClick();
        }

    }

    private void performSignIn(String firebaseToken, String androidId, String storedValue) {
        // The OTP is parsed to an int from a field that submit has already checked has six
        // characters. The device string is the manufacturer and model in upper case, joined by " |
        // ".
        AuthenticationRequest authenticationRequest = new AuthenticationRequest(this.mViewModel.getPhoneNumber(), Integer.parseInt(this.binding.otpEb.getText().toString()), Build.VERSION.RELEASE, "4.22.2", Build.MANUFACTURER.toUpperCase() + " | " + Build.MODEL.toUpperCase(), firebaseToken, androidId, storedValue);
        if (this.isNationalCodeNeeded()) {
            // The national code is attached only while its field is visible, that is, after a 506
            // reply to signUp.
            authenticationRequest.setNationalCode(this.binding.nationalCode.getEditText().getText().toString());
        }

        this.mViewModel.signIn(authenticationRequest);
    }

    private void handleSignInState(MainModel state) {
        // States not listed in the switch are ignored. ERROR and SUCCESS both re-enable submit,
        // which LOADING disabled.
        switch (state.getState()) {
            case ERROR:
                this.binding.submitBtn.setEnabled(true);
                this.hideLoading();
                this.messageHelper.showMessage(state.getMessage());
                break;
            case SUCCESS:
                this.binding.submitBtn.setEnabled(true);
                this.hideLoading();
                // On success the user is saved, the analytics user ID is set to the user's mobile
                // number, isNew is passed to setIsOldUser, and the screen moves on using the
                // returned token.
                PreferencesProvider.getInstance().saveUser(((SignInResponse) state.getResult()).getUser());
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.mContext);
                firebaseAnalytics.setUserId(((SignInResponse) state.getResult()).getUser().getMobile());
                this.mViewModel.setIsOldUser(((SignInResponse) state.getResult()).getUser().isNew());
                this.navigateToSetPassFragment(((SignInResponse) state.getResult()).getToken());
                break;
            case LOADING:
                this.binding.submitBtn.setEnabled(false);
                this.showLoading();
        }

    }

    private void handleSignUpState(MainModel state) {
        switch (state.getState()) {
            case ERROR:
                this.hideLoading();
                // The null check comes before the comparison so that unboxing a missing status
                // code cannot throw.
                if (state.getStatusCode() != null && state.getStatusCode() == 506) {
                    this.setNationalCodeNeeded(true);
                }

                this.messageHelper.showMessage(state.getMessage());
                break;
            case SUCCESS:
                this.hideLoading();
                // A successful resend hides the national code field, shows the countdown in place
                // of resend, and restarts the timer.
                this.setNationalCodeNeeded(false);
                this.binding.timerTv.setVisibility(View.VISIBLE);
                this.binding.resendOtp.setVisibility(View.GONE);
                this.initTimer();
                this.messageHelper.showMessage(state.getMessage());
                break;
            case LOADING:
                this.showLoading();
        }

    }

    private boolean handleOtpEditorAction(TextView v, int actionId, KeyEvent event) {
        this.handleOtpEntered();
        // Returning true marks the editor action as consumed.
        return true;
    }

    private void handleOtpCompleted(String otp) {
        this.handleOtpEntered();
    }

    private void handleBackClicked(View v) {
        NavHostFragment.findNavController(this.mFragment).navigateUp();
    }

    private void handleResendClicked(View v) {
        // The field is cleared so that a stale code cannot be submitted against the new SMS.
        this.binding.otpEb.setText("");
        // Unlike sign-in, this request carries no OTP, Firebase token or device IDs, only the
        // phone number, OS release, version string and device string.
        AuthenticationRequest authenticationRequest = new AuthenticationRequest(this.mViewModel.getPhoneNumber(), Build.VERSION.RELEASE, "4.22.2", Build.MANUFACTURER.toUpperCase() + " | " + Build.MODEL.toUpperCase());
        if (this.isNationalCodeNeeded()) {
            authenticationRequest.setNationalCode(this.binding.nationalCode.getEditText().getText().toString());
        }
        this.mViewModel.signUp(authenticationRequest);
    }

    private void handleFirebaseTokenResult(Task<String> task) {
        // Loading is hidden whether or not the token was obtained. A failed token fetch falls back
        // to signing in without one.
        this.hideLoading();
        if (task.isSuccessful()) {
            this.signInWithFirebaseToken(task);
        } else {
            this.signInWithoutFirebaseToken();
        }
    }

    private void signInWithFirebaseToken(Task<String> task) {
        String firebaseToken = task.getResult();
        this.signIn(firebaseToken);
    }

    private void handleSubmitClicked(View v) {
        this.hideKeyboard();
        // Nothing happens if the form is invalid. A valid form with a code whose length is not six
        // posts a toast task to the main looper instead of signing in.
        if (ValidationHelper.isFormValid(this.mContext, this.binding.rootView)) {
            if (this.binding.otpEb.getText().length() != OTP_LENGTH) {
                new Handler(Looper.getMainLooper()).post(new MessageToastTask(this.messageHelper, 1));
                return;
            }

            this.showLoading();
            this.binding.submitBtn.setEnabled(false);
            // The Firebase token is fetched only when the Hawk entry "callFirebase" is stored as
            // true; a missing or false entry skips it.
            Boolean callFirebase = (Boolean) Hawk.get("callFirebase", (Object) null);
            if (callFirebase != null && callFirebase) {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::handleFirebaseTokenResult);
            } else {
                this.signInWithoutFirebaseToken();
            }
        }

    }
}
