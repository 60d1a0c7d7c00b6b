/*
 * Builds HomeViewModel instances for Dagger from two use-case providers. get() asks each provider
 * for a value and passes both to newInstance, so each call yields a new view model. create() is
 * the static entry used to wire the factory, and newInstance can also be called directly with
 * ready-made use cases.
 */
package com.briritia.app.ui.home;

import com.briritia.app.domain.use_case.GetHomeServicesUseCase;
import com.briritia.app.domain.use_case.user.GetBalanceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<GetHomeServicesUseCase> getHomeServicesUseCaseProvider;

  private final Provider<GetBalanceUseCase> getBalanceUseCaseProvider;

  public HomeViewModel_Factory(
      Provider<GetHomeServicesUseCase> getHomeServicesUseCaseProvider,
      Provider<GetBalanceUseCase> getBalanceUseCaseProvider) {
    this.getHomeServicesUseCaseProvider = getHomeServicesUseCaseProvider;
    this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
  }

  @Override
  public HomeViewModel get() {
    // The home-services use case is fetched and passed first and the balance use case second; this
    // must match the view model constructor's parameter order.
    return newInstance(getHomeServicesUseCaseProvider.get(), getBalanceUseCaseProvider.get());
  }

  public static HomeViewModel_Factory create(
      javax.inject.Provider<com.briritia.app.domain.use_case.GetHomeServicesUseCase> getHomeServicesUseCaseProvider,
      javax.inject.Provider<com.briritia.app.domain.use_case.user.GetBalanceUseCase> getBalanceUseCaseProvider) {
    return new HomeViewModel_Factory(getHomeServicesUseCaseProvider, getBalanceUseCaseProvider);
  }

  public static HomeViewModel newInstance(GetHomeServicesUseCase getHomeServicesUseCase,
      GetBalanceUseCase getBalanceUseCase) {
    return new HomeViewModel(getHomeServicesUseCase, getBalanceUseCase);
  }
}
