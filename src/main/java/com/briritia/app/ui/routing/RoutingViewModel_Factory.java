/*
 * Builds RoutingViewModel instances for Dagger from one Provider per constructor dependency. Each
 * get call asks the four providers for a value, in the order data store, settings, update and
 * signal, and passes the values to newInstance, which calls the constructor directly. create only
 * stores the given providers, and nothing is cached here. Whether dependencies are shared between
 * view models therefore depends on how each provider is scoped.
 */
package com.briritia.app.ui.routing;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.domain.use_case.GetSettingsUseCase;
import com.briritia.app.domain.use_case.GetSignalUseCase;
import com.briritia.app.domain.use_case.GetUpdateUseCase;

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
public final class RoutingViewModel_Factory implements Factory<RoutingViewModel> {
  // Providers are held rather than values, so no dependency is resolved until get runs.
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<GetUpdateUseCase> getUpdateUseCaseProvider;

  private final Provider<GetSignalUseCase> getSignalUseCaseProvider;

  public RoutingViewModel_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<GetSignalUseCase> getSignalUseCaseProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getUpdateUseCaseProvider = getUpdateUseCaseProvider;
    this.getSignalUseCaseProvider = getSignalUseCaseProvider;
  }

  @Override
  public RoutingViewModel get() {
    // Dependencies are resolved at this point, so an exception from any provider surfaces from
    // get. The argument order must match the RoutingViewModel constructor.
    return newInstance(dataStoreProvider.get(), getSettingsUseCaseProvider.get(), getUpdateUseCaseProvider.get(), getSignalUseCaseProvider.get());
  }

  // Does the same as the constructor: it keeps the providers without calling any of them.
  public static RoutingViewModel_Factory create(Provider<DataStoreProvider> dataStoreProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<GetUpdateUseCase> getUpdateUseCaseProvider,
      Provider<GetSignalUseCase> getSignalUseCaseProvider) {
    return new RoutingViewModel_Factory(dataStoreProvider, getSettingsUseCaseProvider, getUpdateUseCaseProvider, getSignalUseCaseProvider);
  }

  // Lets a caller that already holds resolved dependencies build the view model without providers.
  public static RoutingViewModel newInstance(DataStoreProvider dataStoreProvider,
      GetSettingsUseCase getSettingsUseCase, GetUpdateUseCase getUpdateUseCase,
      GetSignalUseCase getSignalUseCase) {
    return new RoutingViewModel(dataStoreProvider, getSettingsUseCase, getUpdateUseCase, getSignalUseCase);
  }
}
