/*
 * Forwards sign-in, national-code check and sign-up requests to an AuthenticationRepositoryOld
 * that each instance creates for itself. The request methods return nothing, so the results are
 * read from that repository's LiveData, which the getters expose. The phone number and an old-user
 * flag are kept in the SavedStateHandle under fixed keys, so they outlive configuration changes
 * and can be restored with the screen state.
 */
package com.briritia.app.ui.viewmodel_old;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.briritia.app.data.remote.MainModel;
import com.briritia.app.data.remote.auhtentication_old.AuthenticationRepositoryOld;
import com.briritia.app.data.remote.auhtentication_old.request.AuthenticationRequest;
import com.briritia.app.data.remote.auhtentication_old.request.CheckNationalCodeRequest;
import com.briritia.app.data.remote.auhtentication_old.response.SignInResponse;
import com.briritia.app.data.remote.auhtentication_old.response.SignUpResponse;

public class AuthenticationViewModel extends ViewModel {
    private final static String PHONE_NUMBER_KEY = "PhoneNumber";
    /**
     * The key text is "IsOldUser"; setIsOldUser stores its boolean under it.
     */
    private final static String IS_NEW_USER_KEY = "IsOldUser";

    private final SavedStateHandle mState;

    private final AuthenticationRepositoryOld repository;

    public AuthenticationViewModel(SavedStateHandle savedStateHandle) {
        mState = savedStateHandle;
        repository = new AuthenticationRepositoryOld();
    }

    /**
     * Returns nothing; the only sign-in result this class exposes is getSignInLiveData.
     */
    public void signIn(AuthenticationRequest request) {
        repository.signIn(request);
    }

    public void checkNationalCode(CheckNationalCodeRequest request) {
        repository.checkNationalCode(request);
    }

    public void signUp(AuthenticationRequest request) {
        repository.signUp(request);
    }

    public LiveData<MainModel<SignInResponse>> getSignInLiveData() {
        return repository.getSignInLiveData();
    }

    public LiveData<MainModel<Boolean>> getCheckNationalCodeLiveData() {
        return repository.getCheckNationalCodeLiveData();
    }

    public LiveData<MainModel<SignUpResponse>> getSignUpLiveData() {
        return repository.getSignUpLiveData();
    }

    /**
     * Shares its key with getPhoneNumber and setPhoneNumber, so each set also updates this
     * LiveData's value.
     */
    public LiveData<String> getPhoneNumberLiveData() {
        return mState.getLiveData(PHONE_NUMBER_KEY);
    }

    /**
     * Null until setPhoneNumber runs or a saved value is restored.
     */
    public String getPhoneNumber() {
        return mState.get(PHONE_NUMBER_KEY);
    }

    public void setPhoneNumber(String phoneNumber) {
        mState.set(PHONE_NUMBER_KEY, phoneNumber);
    }

    public void setIsOldUser(boolean isNewUser) {
        mState.set(IS_NEW_USER_KEY, isNewUser);
    }
}
