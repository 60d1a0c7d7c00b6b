/*
 * Builds ServicesViewModel instances for Dagger from a Provider of GetAllServicesUseCase. create
 * wraps the provider in a factory, get pulls a use case from the provider and passes it to
 * newInstance, and newInstance calls the constructor.
 */
package com.briritia.app.ui.services;

import com.briritia.app.domain.use_case.GetAllServicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServicesViewModel_Factory implements Factory<ServicesViewModel> {
  /**
   * The provider is stored and read on each get call, not once at construction, so each call may
   * receive a different use case, depending on the provider's scope.
   */
  private final Provider<GetAllServicesUseCase> getAllServicesUseCaseProvider;

  public ServicesViewModel_Factory(Provider<GetAllServicesUseCase> getAllServicesUseCaseProvider) {
    this.getAllServicesUseCaseProvider = getAllServicesUseCaseProvider;
  }

  @Override
  public ServicesViewModel get() {
    // Each call builds a new view model; this factory caches nothing.
    return newInstance(getAllServicesUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; it allocates a new factory on each call.
   */
  public static ServicesViewModel_Factory create(
      Provider<GetAllServicesUseCase> getAllServicesUseCaseProvider) {
    return new ServicesViewModel_Factory(getAllServicesUseCaseProvider);
  }

  /**
   * Lets callers that already hold a use case skip the provider.
   */
  public static ServicesViewModel newInstance(GetAllServicesUseCase getAllServicesUseCase) {
    return new ServicesViewModel(getAllServicesUseCase);
  }
}
