/*
 * Builds InternetViewModel instances for Dagger from three stored providers. Each get call asks
 * every provider for a value and passes the values, in order, to the view-model constructor.
 * create wraps the providers in a new factory, while newInstance builds the view model from
 * dependencies that are already resolved. Nothing is cached here, so each get yields a new view
 * model; whether the dependencies themselves are shared depends on how their providers are scoped.
 */
package com.briritia.app.ui.internet;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InternetViewModel_Factory implements Factory<InternetViewModel> {
  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public InternetViewModel_Factory(Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.getRecentNumbersUseCaseProvider = getRecentNumbersUseCaseProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public InternetViewModel get() {
    // The provider order must match the constructor's parameter order: operators use case,
    // recent-numbers use case, then preferences helper.
    return newInstance(getOperatorsUseCaseProvider.get(), getRecentNumbersUseCaseProvider.get(), preferencesHelperProvider.get());
  }

  public static InternetViewModel_Factory create(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetRecentNumbersUseCase> getRecentNumbersUseCaseProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new InternetViewModel_Factory(getOperatorsUseCaseProvider, getRecentNumbersUseCaseProvider, preferencesHelperProvider);
  }

  // Static and free of providers, so it can be called with dependencies resolved elsewhere.
  public static InternetViewModel newInstance(GetOperatorsUseCase getOperatorsUseCase,
      GetRecentNumbersUseCase getRecentNumbersUseCase, PreferencesHelper preferencesHelper) {
    return new InternetViewModel(getOperatorsUseCase, getRecentNumbersUseCase, preferencesHelper);
  }
}
