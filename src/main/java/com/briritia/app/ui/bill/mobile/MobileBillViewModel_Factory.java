/*
 * Dagger factory for the mobile bill view model. It keeps providers for the operators use case,
 * the user bill history use case and the preferences helper. On each get it takes one value from
 * each provider and passes them to the constructor. The static create and newInstance give the
 * same wiring to callers that hold providers or ready-made values, respectively.
 */
package com.briritia.app.ui.bill.mobile;

import com.briritia.app.domain.use_case.GetOperatorsUseCase;
import com.briritia.app.domain.use_case.bill.GetUserBillHistoryUseCase;
import com.briritia.app.util.PreferencesHelper;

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
public final class MobileBillViewModel_Factory implements Factory<MobileBillViewModel> {
  // Providers are stored instead of being resolved at construction, so no dependency is fetched
  // until get runs.
  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<GetUserBillHistoryUseCase> getUserBillHistoryUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public MobileBillViewModel_Factory(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetUserBillHistoryUseCase> getUserBillHistoryUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.getUserBillHistoryUseCaseProvider = getUserBillHistoryUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public MobileBillViewModel get() {
    // Providers are read in constructor parameter order: operators, then bill history, then
    // preferences. If the constructor is reordered, this line and newInstance must change to
    // match.
    return newInstance(getOperatorsUseCaseProvider.get(), getUserBillHistoryUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static MobileBillViewModel_Factory create(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetUserBillHistoryUseCase> getUserBillHistoryUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new MobileBillViewModel_Factory(getOperatorsUseCaseProvider, getUserBillHistoryUseCaseProvider, preferencesHelperProvider);
  }

  public static MobileBillViewModel newInstance(GetOperatorsUseCase getOperatorsUseCase,
      GetUserBillHistoryUseCase getUserBillHistoryUseCase, PreferencesHelper preferencesHelper) {
    return new MobileBillViewModel(getOperatorsUseCase, getUserBillHistoryUseCase, preferencesHelper);
  }
}
