/*
 * Builds CarFineOTPViewModel instances for Dagger from three injected providers: one for the
 * request-OTP use case, one for the phone-number normalizer and one for a SavedStateHandle. get()
 * resolves all three providers on each call and passes the values to the static newInstance, so
 * each call returns a new view model. create() is the static entry point that wraps the providers
 * into a factory.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.car_services.car_fine.CarFineRequestOTPUseCase;
import com.briritia.app.ui.NormalizePhoneNumberForBackendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarFineOTPViewModel_Factory implements Factory<CarFineOTPViewModel> {
  /**
   * The providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<CarFineRequestOTPUseCase> useCaseProvider;

  private final Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CarFineOTPViewModel_Factory(Provider<CarFineRequestOTPUseCase> useCaseProvider,
      Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.normalizePhoneNumberUseCaseProvider = normalizePhoneNumberUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CarFineOTPViewModel get() {
    // Provider order matches the view model constructor's parameter order: use case, then
    // normalizer, then saved state.
    return newInstance(useCaseProvider.get(), normalizePhoneNumberUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static CarFineOTPViewModel_Factory create(
      Provider<CarFineRequestOTPUseCase> useCaseProvider,
      Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CarFineOTPViewModel_Factory(useCaseProvider, normalizePhoneNumberUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the three dependencies can construct the
   * view model directly.
   */
  public static CarFineOTPViewModel newInstance(CarFineRequestOTPUseCase useCase,
      NormalizePhoneNumberForBackendUseCase normalizePhoneNumberUseCase, SavedStateHandle savedStateHandle) {
    return new CarFineOTPViewModel(useCase, normalizePhoneNumberUseCase, savedStateHandle);
  }
}
