package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the OTP view model with the SavedStateHandle supplied by Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarStatusEnterOTPViewModel_Factory implements Factory<CarStatusEnterOTPViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public CarStatusEnterOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandle) {
        this.savedStateHandleProvider = savedStateHandle;
    }

    public static CarStatusEnterOTPViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle) {
        return new CarStatusEnterOTPViewModel_Factory(savedStateHandle);
    }

    public static CarStatusEnterOTPViewModel newInstance(SavedStateHandle savedStateHandle) {
        return new CarStatusEnterOTPViewModel(savedStateHandle);
    }

    @Override
    public CarStatusEnterOTPViewModel get() {
        // The provider is queried on every get, so each view model receives the handle current at
        // its creation and none is held by the factory.
        return newInstance(this.savedStateHandleProvider.get());
    }
}
