/*
 * Builds MotorcycleRequestOTPViewModel instances for dependency injection. The factory holds one
 * Provider per constructor dependency, and each get call pulls a value from all three and passes
 * them to newInstance, which calls the view model constructor. create is the static route to a
 * factory, and newInstance lets callers that already hold the dependencies skip the providers.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.motorcycle.MotorcycleRequestOTPUseCase;
import com.briritia.app.ui.NormalizePhoneNumberForBackendUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorcycleRequestOTPViewModel_Factory implements Factory<MotorcycleRequestOTPViewModel> {
  // Providers are stored rather than their values, so each get call asks them again and receives
  // whatever their scope yields at that moment.
  private final Provider<MotorcycleRequestOTPUseCase> useCaseProvider;

  private final Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MotorcycleRequestOTPViewModel_Factory(
      Provider<MotorcycleRequestOTPUseCase> useCaseProvider,
      Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.useCaseProvider = useCaseProvider;
    this.normalizePhoneNumberUseCaseProvider = normalizePhoneNumberUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MotorcycleRequestOTPViewModel get() {
    // Arguments are fetched in constructor order: use case, phone number normaliser, then saved
    // state handle.
    return newInstance(useCaseProvider.get(), normalizePhoneNumberUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static MotorcycleRequestOTPViewModel_Factory create(
      Provider<MotorcycleRequestOTPUseCase> useCaseProvider,
      Provider<NormalizePhoneNumberForBackendUseCase> normalizePhoneNumberUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MotorcycleRequestOTPViewModel_Factory(useCaseProvider, normalizePhoneNumberUseCaseProvider, savedStateHandleProvider);
  }

  // Bypasses the providers entirely, and no null checks are made on the arguments here.
  public static MotorcycleRequestOTPViewModel newInstance(MotorcycleRequestOTPUseCase useCase,
      NormalizePhoneNumberForBackendUseCase normalizePhoneNumberUseCase,
      SavedStateHandle savedStateHandle) {
    return new MotorcycleRequestOTPViewModel(useCase, normalizePhoneNumberUseCase, savedStateHandle);
  }
}
