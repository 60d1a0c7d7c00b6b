/*
 * A Dagger Factory that builds EnergyManagementOtpViewModel from a
 * VerifyEnergyManagementOtpUseCase and a SavedStateHandle. It keeps one Provider for each
 * dependency and resolves them only when get is called. Both get and create feed into newInstance,
 * which calls the view model constructor directly.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.energy_management.VerifyEnergyManagementOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnergyManagementOtpViewModel_Factory implements Factory<EnergyManagementOtpViewModel> {
  private final Provider<VerifyEnergyManagementOtpUseCase> verifyEnergyManagementOtpUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public EnergyManagementOtpViewModel_Factory(
      Provider<VerifyEnergyManagementOtpUseCase> verifyEnergyManagementOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.verifyEnergyManagementOtpUseCaseProvider = verifyEnergyManagementOtpUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnergyManagementOtpViewModel get() {
    // Both providers are asked again on every call, use case first, so each get returns a new view
    // model built from whatever the providers hand out at that moment.
    return newInstance(verifyEnergyManagementOtpUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static EnergyManagementOtpViewModel_Factory create(
      Provider<VerifyEnergyManagementOtpUseCase> verifyEnergyManagementOtpUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnergyManagementOtpViewModel_Factory(verifyEnergyManagementOtpUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Skips the providers so a caller can pass ready instances. The argument order must match the
   * view model constructor.
   */
  public static EnergyManagementOtpViewModel newInstance(
      VerifyEnergyManagementOtpUseCase verifyEnergyManagementOtpUseCase, SavedStateHandle savedStateHandle) {
    return new EnergyManagementOtpViewModel(verifyEnergyManagementOtpUseCase, savedStateHandle);
  }
}
