/*
 * Creates ChargeViewModel instances for Dagger from providers of the operators use case, the
 * recent-numbers use case and PreferencesHelper. Each get() resolves all three providers at that
 * moment and passes the values to newInstance, which calls the constructor. create and the
 * constructor only store the providers.
 */
package com.briritia.app.ui.charge;

import com.briritia.app.domain.use_case.GetOperatorsUseCase;
import com.briritia.app.domain.use_case.GetRecentNumbersUseCase;
import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChargeViewModel_Factory implements Factory<ChargeViewModel> {
  /**
   * Holding providers defers resolution to each get() call instead of the factory's construction.
   */
  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ChargeViewModel_Factory(Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.getRecentNumbersUseCaseProvider = getRecentNumbersUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ChargeViewModel get() {
    // A new ViewModel on every call; the order follows newInstance's parameters.
    return newInstance(getOperatorsUseCaseProvider.get(), getRecentNumbersUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static ChargeViewModel_Factory create(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ChargeViewModel_Factory(getOperatorsUseCaseProvider, getRecentNumbersUseCaseProvider, preferencesHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies. The argument
   * order follows the ViewModel constructor.
   */
  public static ChargeViewModel newInstance(GetOperatorsUseCase getOperatorsUseCase,
      GetRecentNumbersUseCase getRecentNumbersUseCase, PreferencesHelper preferencesHelper) {
    return new ChargeViewModel(getOperatorsUseCase, getRecentNumbersUseCase, preferencesHelper);
  }
}
