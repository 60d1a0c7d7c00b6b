/*
 * Dagger factory that builds OfflineServicesViewModel from two providers: create stores the
 * providers, and each get call asks both for a value and passes them to newInstance.
 */
package com.briritia.app.ui.offline_services;

import com.briritia.app.data.datastore.DataStoreProvider;
import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineServicesViewModel_Factory implements Factory<OfflineServicesViewModel> {
  /**
   * Consulted on every get call rather than once, so the provider's own scoping decides whether
   * instances are shared.
   */
  private final Provider<DataStoreProvider> dataStoreProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public OfflineServicesViewModel_Factory(Provider<DataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * The data store is requested before the preferences helper, in the same order as the
   * constructor parameters.
   */
  @Override
  public OfflineServicesViewModel get() {
    return newInstance(dataStoreProvider.get(), preferencesHelperProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get is called.
   */
  public static OfflineServicesViewModel_Factory create(
      Provider<DataStoreProvider> dataStoreProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new OfflineServicesViewModel_Factory(dataStoreProvider, preferencesHelperProvider);
  }

  /**
   * Builds the view model directly from ready instances, without going through any provider.
   */
  public static OfflineServicesViewModel newInstance(DataStoreProvider dataStoreProvider,
      PreferencesHelper preferencesHelper) {
    return new OfflineServicesViewModel(dataStoreProvider, preferencesHelper);
  }
}
