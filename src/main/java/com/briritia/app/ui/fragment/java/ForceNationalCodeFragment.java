/*
 * Bottom sheet that takes a national code, checks its form locally and then through the
 * activity-scoped AuthenticationViewModel, and on a positive answer stores the code in the saved
 * user and returns to the previous screen with a "SaveNationalCode" flag. onCreateView builds the
 * binding and fetches the view model, and init uses both, so it must run after onCreateView to
 * attach the result observer and the submit listener. A click sets mAwaitingCheck and sends the
 * request. The observer acts on LOADING, SUCCESS and ERROR only while that flag is set.
 */
package com.briritia.app.ui.fragment.java;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.briritia.app.R;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.auhtentication_old.request.CheckNationalCodeRequest;
import com.briritia.app.data.remote.user.User;
import com.briritia.app.databinding.FragmentForceNationalCodeBinding;
import com.briritia.app.ui.fragment.BaseExpandedBottomSheet;
import com.briritia.app.ui.viewmodel_old.AuthenticationViewModel;
import com.briritia.app.util.PreferencesProvider;
import com.briritia.app.util.ValidationHelper;

public class ForceNationalCodeFragment extends BaseExpandedBottomSheet {
    private FragmentForceNationalCodeBinding binding;
    private Fragment mFragment;

    /**
     * Scoped to the activity, so its check LiveData can already hold an earlier result when this
     * sheet starts observing.
     */
    private AuthenticationViewModel mViewModel;
    // True only while a check sent from this sheet is waiting for its answer.
    private boolean mAwaitingCheck = false;

    /**
     * Observes with the view lifecycle owner, so delivery stops once this sheet's view is
     * destroyed.
     */
    @Override
    public void init() {
        mViewModel.getCheckNationalCodeLiveData().observe(getViewLifecycleOwner(), this::handleCheckResult);
        binding.submitButton.setOnClickListener(this::handleSubmitClick);
    }

    private void handleCheckResult(MainModel result) {
        // LiveData hands its latest value to a new observer at once. Without this guard, an old
        // result could close the sheet before the user submits anything.
        if (!mAwaitingCheck) {
            return;
        }
        switch (result.getState()) {
            case SUCCESS:
                hideLoading();
                mAwaitingCheck = false;
                // On SUCCESS, true means the code was accepted. False shows the result's message
                // and keeps the sheet open.
                Boolean response = (Boolean) result.getResult();
                if (response) {
                    User user = PreferencesProvider.getInstance().getUser();
                    if (user != null) {
                        // The code is read again from the input field. With no stored user,
                        // nothing is saved, but the flag below is still set.
                        PreferencesProvider.getInstance().setUser(user.updateNationalCode(binding.nationalCodeInput.getEditText().getText().toString()));
                    }
                    // Written to the previous entry's SavedStateHandle before navigateUp, so the
                    // screen underneath can read it once it is back on top.
                    NavHostFragment.findNavController(mFragment).getPreviousBackStackEntry().getSavedStateHandle().set("SaveNationalCode", true);
                    NavHostFragment.findNavController(mFragment).navigateUp();
                } else {
                    messageHelper.showMessage(result.getMessage());
                }
                break;
            case ERROR:
                hideLoading();
                mAwaitingCheck = false;
                messageHelper.showMessage(result.getMessage());
                break;
            case LOADING:
                // LOADING leaves mAwaitingCheck set, so the later SUCCESS or ERROR is still
                // handled.
                showLoading();
                break;
        }
    }

    private void handleSubmitClick(View v) {
        // Form-level validation runs first. Only after it passes is the code's format checked, and
        // a bad format shows an error on the input.
        if (!ValidationHelper.isFormValid(mContext, binding.rootView)) {
            return;
        }
        if (!ValidationHelper.isValidNationalCode(binding.nationalCodeInput.getEditText().getText().toString())) {
            binding.nationalCodeInput.setError(mContext.getString(R.string.errorInvalidNationalCode));
            return;
        }
        // Set before the request so every result the request produces passes the guard in
        // handleCheckResult.
        mAwaitingCheck = true;
        mViewModel.checkNationalCode(new CheckNationalCodeRequest(binding.nationalCodeInput.getEditText().getText().toString()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_force_national_code, container, false);
        // id of the first required view that could not be found
        int missingId = R.id.national_code_input;
        TextInputLayout nationalCodeInput = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.national_code_input);
        if (nationalCodeInput != null) {
            // Example: if national_code_input is found but submit_button is not, missingId now
            // holds submit_button, and the exception names that resource.
            missingId = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.submit_button);
            if (submitButton != null) {
                binding = new FragmentForceNationalCodeBinding((LinearLayout) view, nationalCodeInput, submitButton);
                mFragment = this;
                // Built on the activity's ViewModelStore with a SavedStateViewModelFactory, so
                // fragments of that activity asking for this class share one instance.
                mViewModel = new ViewModelProvider(mActivity, new SavedStateViewModelFactory(mActivity.getApplication(), mActivity)).get(AuthenticationViewModel.class);
                return binding.rootView;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is dropped only when the fragment itself is destroyed.
        binding = null;
    }
}
