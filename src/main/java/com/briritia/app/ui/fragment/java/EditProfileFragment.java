/*
 * Lets the signed-in user edit their profile: it fills the form from the stored user, loads the
 * avatar over an authorized request, and sends edits and new avatars through EditProfileViewModel.
 * onCreateView creates the binding, the view model and the cached user that init then reads, so
 * init depends on it having run first. The birth date makes a round trip through the date picker
 * screen: showDatePicker sends the current birthDate out, and the observer on this entry's saved
 * state brings the chosen value back into birthDate and the text field. Each upload or update
 * returns LiveData whose LOADING, SUCCESS and ERROR states drive the loading indicator, the
 * messages and the saved user.
 */
package com.briritia.app.ui.fragment.java;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.briritia.app.R;
import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.RetrofitSingleton;
import com.briritia.app.data.remote.user.User;
import com.briritia.app.data.remote.user.request.UpdateUserRequest;
import com.briritia.app.data.remote.user.response.UploadAvatarResponse;
import com.briritia.app.databinding.FragmentProfileBinding;
import com.briritia.app.ui.fragment.BaseFragment;
import com.briritia.app.ui.viewmodel_old.EditProfileViewModel;
import com.briritia.app.util.PreferencesProvider;
import com.briritia.app.util.ValidationHelper;

import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

public class EditProfileFragment extends BaseFragment {

    /**
     * Request code passed to the image picker; onActivityResult matches it to recognise the
     * picker's result.
     */
    private static final int RC_PICK_IMAGES = 233;

    private EditProfileViewModel mViewModel;
    private User user;
    private FragmentProfileBinding binding;
    private Fragment mFragment;
    /**
     * Birth date as the timestamp handed to PersianDate. 0 means none chosen yet, and that same 0
     * is what the picker receives as its initial date.
     */
    private long birthDate = 0L;
    /**
     * Set only by submitForm. If no gender button is checked it keeps its previous value, which is
     * null before any choice.
     */
    private String gender;
    private final PersianDateFormat format = new PersianDateFormat("y/m/j");

    @Override
    public void init() {
        NavController navController = NavHostFragment.findNavController(this);
        SavedStateHandle savedStateHandle = navController.getCurrentBackStackEntry().getSavedStateHandle();
        // Fires when a value is stored under "Date" in this back stack entry's saved state, which
        // is how the picker's choice comes back. The value must be a long or the cast throws.
        // Observing with the view lifecycle owner stops updates once the view is gone.
        savedStateHandle.getLiveData("Date").observe(getViewLifecycleOwner(), date -> {
            birthDate = (long) date;
            binding.birthDateInput.getEditText().setText(format.format(new PersianDate((long) date)));
        });

        // Load the avatar with the access token sent as a bearer header
        dataStoreProvider.getToken(accessToken -> {
            LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
            headersBuilder.addHeader("Authorization", "Bearer " + accessToken);

            LazyHeaders header = headersBuilder.build();
            GlideUrl image = new GlideUrl(RetrofitSingleton.getBaseUrl() + "api/user/v2/downloadFile", header);

            // The URL is the same before and after an upload. Turning off both the disk cache and
            // the memory cache makes each load fetch the current image rather than an earlier
            // copy.
            Glide.with(mContext).asDrawable().load(image)
                    .placeholder(R.drawable.manil)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(binding.profileImage);
        });

        fillUserInfo();

        binding.birthDateInput.getEditText().setOnClickListener(v -> showDatePicker(v));

        binding.pickAvatarButton.setOnClickListener(v -> launchImagePicker(v));

        binding.submitFab.setOnClickListener(v -> submitForm(v));

        binding.inactiveFab.setOnClickListener(v -> {
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        mFragment = this;
        mViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        user = PreferencesProvider.getInstance().getUser();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once the view is destroyed so the fragment does not keep the old view
        // hierarchy; code running after this must not touch binding.
        binding = null;
    }

    private void launchImagePicker(View view) {
        // Opens the picker with a square crop; its result arrives in onActivityResult under
        // RC_PICK_IMAGES.
        ImagePicker.Companion.with(mFragment)
                .cropSquare()
                .compress(512)
                .start(RC_PICK_IMAGES);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_PICK_IMAGES) {
            // Only OK and the picker's error code are handled; any other result, such as a cancel,
            // is ignored.
            switch (resultCode) {
                case Activity.RESULT_OK:
                    if (data == null) return;
                    if (data.getData() == null) return;
                    // The picked image's content URI is uploaded and, on success, also shown
                    // directly, so the picture updates without reloading it from the server. Each
                    // pick observes its own new LiveData.
                    mViewModel.uploadAvatar(data.getData(), "avatar").observe(getViewLifecycleOwner(), main -> handleAvatarResult(data, main));
                    break;
                case ImagePicker.RESULT_ERROR:
                    messageHelper.showError(ImagePicker.Companion.getError(data));
                    break;
            }
        }
    }

    private void handleAvatarResult(Intent data, MainModel main) {
        switch (main.getState()) {
            case LOADING:
                showLoading();
                break;
            case SUCCESS:
                hideLoading();
                binding.profileImage.setImageURI(data.getData());
                if (user != null) {
                    // Saves the cached user with the download URI from the upload response. The
                    // cast requires the upload result to be an UploadAvatarResponse, and the step
                    // is skipped when no user was cached.
                    PreferencesProvider.getInstance().saveUser(user.updateAvatarUrl(((UploadAvatarResponse) main.getResult()).getFileDownloadUri()));
                }
                messageHelper.showSuccess();
                break;
            case ERROR:
                hideLoading();
                messageHelper.showError(main.getMessage());
                break;
        }
    }

    private void submitForm(View view) {
        // Nothing is sent when validation fails; ValidationHelper checks the views under the form
        // root.
        if (ValidationHelper.isFormValid(mContext, binding.getRoot())) {
            switch (binding.genderGroup.getCheckedRadioButtonId()) {
                case R.id.radio_male:
                    gender = "MALE";
                    break;
                case R.id.radio_female:
                    gender = "FEMALE";
                    break;
            }

            // The constructor takes birth date, father name, first name, gender, last name and
            // national code in that order. Most of these are Strings, so swapped arguments would
            // compile and send fields in the wrong slots.
            UpdateUserRequest request = new UpdateUserRequest(
                    this.birthDate,
                    binding.fatherNameInput.getEditText().getText().toString(),
                    binding.firstNameInput.getEditText().getText().toString(),
                    gender,
                    binding.lastNameInput.getEditText().getText().toString(),
                    binding.nationalCodeInput.getEditText().getText().toString());

            mViewModel.updateUser(request).observe(getViewLifecycleOwner(), main -> handleUpdateResult(main));
        }
    }

    private void handleUpdateResult(MainModel main) {
        switch (main.getState()) {
            case LOADING:
                this.showLoading();
                break;
            case SUCCESS:
                this.hideLoading();
                this.messageHelper.showSuccess();
                // The User returned by the server replaces the cached one, so later reads from
                // PreferencesProvider see the edits; the screen then closes by navigating up.
                PreferencesProvider.getInstance().saveUser((User) main.getResult());
                NavHostFragment.findNavController(EditProfileFragment.this).navigateUp();
                break;
            case ERROR:
                this.hideLoading();
                this.messageHelper.showError(main.getMessage());
                break;
        }
    }

    private void showDatePicker(View view) {
        try {
            // Passes the current birthDate so the picker starts on it, which is 0 when unset, and
            // sets isActiveFuture to false. Any exception thrown while navigating is discarded, so
            // such a tap leaves the screen unchanged.
            NavHostFragment.findNavController(mFragment)
                    .navigate(
                            EditProfileFragmentDirections
                                    .actionProfileFragmentToDatePickerFragment()
                                    .setInitialDate(birthDate)
                                    .setIsActiveFuture(false), this.getNavOptions()
                    );
        } catch (Exception ignored) {

        }
    }

    private void fillUserInfo() {
        if (user != null) {
            binding.firstNameInput.getEditText().setText(user.getFirstName());
            binding.lastNameInput.getEditText().setText(user.getLastName());
            binding.fatherNameInput.getEditText().setText(user.getFatherName());
            binding.mobileInput.getEditText().setText(user.getMobile());

            // The national code field is shown and locked only when a code exists; otherwise its
            // visibility stays as the layout defines it.
            if (user.getNationalCode() != null) {
                binding.nationalCodeInput.setVisibility(View.VISIBLE);
                binding.nationalCodeInput.getEditText().setText(user.getNationalCode());
                binding.nationalCodeInput.setEnabled(false);
            }

            // Only positive dates are copied, so a null or 0 date leaves birthDate at 0 and the
            // field empty.
            if ((user.getBirthDate() != null) && (user.getBirthDate() > 0L)) {
                birthDate = user.getBirthDate();
                binding.birthDateInput.getEditText().setText(format.format(new PersianDate(birthDate)));
            }
            if (user.getGender() != null) {
                // These strings match the ones submitForm sends; any other value leaves both
                // buttons as they are.
                switch (user.getGender()) {
                    case "MALE":
                        binding.radioMale.setChecked(true);
                        break;
                    case "FEMALE":
                        binding.radioFemale.setChecked(true);
                        break;
                }
            }
        }
    }
}
