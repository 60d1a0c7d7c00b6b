/*
 * Dagger factory that builds EnergyDashboardViewModel from six providers: five energy management
 * use cases and the SavedStateHandle. The constructor or create stores the providers. get pulls
 * one value from each provider and passes them to newInstance, which calls the view model's
 * constructor. Callers that already hold the six objects can call newInstance directly and skip
 * the providers.
 */
package com.briritia.app.ui.energy_management.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.energy_management.GetEnergyPricesUseCase;
import com.briritia.app.domain.use_case.energy_management.GetEnergyWalletInfoUseCase;
import com.briritia.app.domain.use_case.energy_management.GetHouseholdInfoUseCase;
import com.briritia.app.domain.use_case.energy_management.GetSubscriptionInfoUseCase;
import com.briritia.app.domain.use_case.energy_management.GetWalletDetailsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnergyDashboardViewModel_Factory implements Factory<EnergyDashboardViewModel> {
  /**
   * The providers are kept rather than their values, so nothing is fetched until get runs.
   */
  private final Provider<GetHouseholdInfoUseCase> getHouseholdInfoUseCaseProvider;

  private final Provider<GetEnergyWalletInfoUseCase> getEnergyWalletInfoUseCaseProvider;

  private final Provider<GetEnergyPricesUseCase> getEnergyPricesUseCaseProvider;

  private final Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoUseCaseProvider;

  private final Provider<GetWalletDetailsUseCase> getWalletDetailsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores each provider unchanged; get later reads them in this same parameter order.
   */
  public EnergyDashboardViewModel_Factory(
      Provider<GetHouseholdInfoUseCase> getHouseholdInfoUseCaseProvider,
      Provider<GetEnergyWalletInfoUseCase> getEnergyWalletInfoUseCaseProvider,
      Provider<GetEnergyPricesUseCase> getEnergyPricesUseCaseProvider,
      Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoUseCaseProvider,
      Provider<GetWalletDetailsUseCase> getWalletDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getHouseholdInfoUseCaseProvider = getHouseholdInfoUseCaseProvider;
    this.getEnergyWalletInfoUseCaseProvider = getEnergyWalletInfoUseCaseProvider;
    this.getEnergyPricesUseCaseProvider = getEnergyPricesUseCaseProvider;
    this.getSubscriptionInfoUseCaseProvider = getSubscriptionInfoUseCaseProvider;
    this.getWalletDetailsUseCaseProvider = getWalletDetailsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EnergyDashboardViewModel get() {
    // Each call asks every provider again, in the order household, energy wallet, prices,
    // subscription, wallet details and saved state. It always returns a new view model, because
    // newInstance uses new.
    return newInstance(getHouseholdInfoUseCaseProvider.get(), getEnergyWalletInfoUseCaseProvider.get(), getEnergyPricesUseCaseProvider.get(), getSubscriptionInfoUseCaseProvider.get(), getWalletDetailsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order.
   */
  public static EnergyDashboardViewModel_Factory create(
      Provider<GetHouseholdInfoUseCase> getHouseholdInfoUseCaseProvider,
      Provider<GetEnergyWalletInfoUseCase> getEnergyWalletInfoUseCaseProvider,
      Provider<GetEnergyPricesUseCase> getEnergyPricesUseCaseProvider,
      Provider<GetSubscriptionInfoUseCase> getSubscriptionInfoUseCaseProvider,
      Provider<GetWalletDetailsUseCase> getWalletDetailsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EnergyDashboardViewModel_Factory(getHouseholdInfoUseCaseProvider, getEnergyWalletInfoUseCaseProvider, getEnergyPricesUseCaseProvider, getSubscriptionInfoUseCaseProvider, getWalletDetailsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Forwards its six arguments by position to EnergyDashboardViewModel's constructor and adds no
   * checks of its own, so whatever the caller passes reaches the view model.
   */
  public static EnergyDashboardViewModel newInstance(GetHouseholdInfoUseCase getHouseholdInfoUseCase,
      GetEnergyWalletInfoUseCase getEnergyWalletInfoUseCase,
      GetEnergyPricesUseCase getEnergyPricesUseCase,
      GetSubscriptionInfoUseCase getSubscriptionInfoUseCase,
      GetWalletDetailsUseCase getWalletDetailsUseCase, SavedStateHandle savedStateHandle) {
    return new EnergyDashboardViewModel(getHouseholdInfoUseCase, getEnergyWalletInfoUseCase, getEnergyPricesUseCase, getSubscriptionInfoUseCase, getWalletDetailsUseCase, savedStateHandle);
  }
}
