/*
 * Dagger factory for the OTP entry view model, which depends on a SavedStateHandle and a
 * GetCarStatusInquiryUseCase. The factory holds providers rather than values, so nothing is
 * resolved when it is created; each get() pulls one value from each provider and builds a new view
 * model.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.GetCarStatusInquiryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the OTP view model with the SavedStateHandle and the inquiry use case supplied by Hilt.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarStatusEnterOTPViewModel_Factory implements Factory<CarStatusEnterOTPViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;
    private final Provider<GetCarStatusInquiryUseCase> getCarStatusInquiryUseCaseProvider;

    public CarStatusEnterOTPViewModel_Factory(Provider<SavedStateHandle> savedStateHandle,
            Provider<GetCarStatusInquiryUseCase> getCarStatusInquiryUseCase) {
        this.savedStateHandleProvider = savedStateHandle;
        this.getCarStatusInquiryUseCaseProvider = getCarStatusInquiryUseCase;
    }

    /**
     * Same as the constructor; the providers are not checked, so a null provider only fails with
     * NullPointerException when get() runs.
     */
    public static CarStatusEnterOTPViewModel_Factory create(Provider<SavedStateHandle> savedStateHandle,
            Provider<GetCarStatusInquiryUseCase> getCarStatusInquiryUseCase) {
        return new CarStatusEnterOTPViewModel_Factory(savedStateHandle, getCarStatusInquiryUseCase);
    }

    public static CarStatusEnterOTPViewModel newInstance(SavedStateHandle savedStateHandle,
            GetCarStatusInquiryUseCase getCarStatusInquiryUseCase) {
        return new CarStatusEnterOTPViewModel(savedStateHandle, getCarStatusInquiryUseCase);
    }

    @Override
    public CarStatusEnterOTPViewModel get() {
        // Arguments are evaluated left to right, so the SavedStateHandle provider is queried
        // before the use case provider; if the first throws, the second is never asked.
        return newInstance(this.savedStateHandleProvider.get(), this.getCarStatusInquiryUseCaseProvider.get());
    }
}
