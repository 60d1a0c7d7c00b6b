/*
 * A Dagger Factory for EnergyManagementUserInfoViewModel, whose one dependency is a
 * RequestEnergyManagementOtpUseCase. It holds a Provider for that use case and resolves it only
 * inside get. create wraps a provider in a new factory, and newInstance calls the constructor with
 * an instance the caller supplies.
 */
package com.briritia.app.ui.energy_management.otp.user_info;

import com.briritia.app.domain.use_case.energy_management.RequestEnergyManagementOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnergyManagementUserInfoViewModel_Factory implements Factory<EnergyManagementUserInfoViewModel> {
  private final Provider<RequestEnergyManagementOtpUseCase> requestEnergyManagementOtpUseCaseProvider;

  public EnergyManagementUserInfoViewModel_Factory(
      Provider<RequestEnergyManagementOtpUseCase> requestEnergyManagementOtpUseCaseProvider) {
    this.requestEnergyManagementOtpUseCaseProvider = requestEnergyManagementOtpUseCaseProvider;
  }

  @Override
  public EnergyManagementUserInfoViewModel get() {
    // The provider is queried on every call, so each get yields a separate view model.
    return newInstance(requestEnergyManagementOtpUseCaseProvider.get());
  }

  public static EnergyManagementUserInfoViewModel_Factory create(
      Provider<RequestEnergyManagementOtpUseCase> requestEnergyManagementOtpUseCaseProvider) {
    return new EnergyManagementUserInfoViewModel_Factory(requestEnergyManagementOtpUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from an existing use case without going through a provider.
   */
  public static EnergyManagementUserInfoViewModel newInstance(
      RequestEnergyManagementOtpUseCase requestEnergyManagementOtpUseCase) {
    return new EnergyManagementUserInfoViewModel(requestEnergyManagementOtpUseCase);
  }
}
