/*
 * Builds ChargePackagesViewModel instances for Dagger from three providers: the packages use case,
 * the custom-amount use case and the SavedStateHandle. The constructor only stores the providers,
 * so nothing is fetched until get() runs. Each get() pulls one value from every provider and
 * builds a new view model. create() is the static way to wire the factory, and newInstance()
 * builds directly from dependencies already in hand.
 */
package com.briritia.app.ui.charge.charge_packages;

import androidx.lifecycle.SavedStateHandle;

import com.briritia.app.domain.use_case.GetChargePackagesUseCase;
import com.briritia.app.domain.use_case.GetCustomChargeAmountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargePackagesViewModel_Factory implements Factory<ChargePackagesViewModel> {
  private final Provider<GetChargePackagesUseCase> getChargePackagesUseCaseProvider;

  private final Provider<GetCustomChargeAmountsUseCase> getCustomChargeAmountsUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ChargePackagesViewModel_Factory(
      Provider<GetChargePackagesUseCase> getChargePackagesUseCaseProvider,
      Provider<GetCustomChargeAmountsUseCase> getCustomChargeAmountsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getChargePackagesUseCaseProvider = getChargePackagesUseCaseProvider;
    this.getCustomChargeAmountsUseCaseProvider = getCustomChargeAmountsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ChargePackagesViewModel get() {
    // Each provider is asked once per call, in constructor order. Whether calls share dependency
    // instances depends on how each provider is scoped.
    return newInstance(getChargePackagesUseCaseProvider.get(), getCustomChargeAmountsUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static ChargePackagesViewModel_Factory create(
      Provider<GetChargePackagesUseCase> getChargePackagesUseCaseProvider,
      Provider<GetCustomChargeAmountsUseCase> getCustomChargeAmountsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ChargePackagesViewModel_Factory(getChargePackagesUseCaseProvider, getCustomChargeAmountsUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers and hands the three arguments to the ChargePackagesViewModel
   * constructor in the same order.
   */
  public static ChargePackagesViewModel newInstance(GetChargePackagesUseCase getChargePackagesUseCase,
      GetCustomChargeAmountsUseCase getCustomChargeAmountsUseCase,
      SavedStateHandle savedStateHandle) {
    return new ChargePackagesViewModel(getChargePackagesUseCase, getCustomChargeAmountsUseCase, savedStateHandle);
  }
}
