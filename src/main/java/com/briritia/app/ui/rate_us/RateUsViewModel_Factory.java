/*
 * Creates RateUsViewModel for injection from a single PreferencesHelper provider. get() resolves
 * the provider on each call and passes the result to newInstance, which calls the constructor.
 */
package com.briritia.app.ui.rate_us;

import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateUsViewModel_Factory implements Factory<RateUsViewModel> {
  /**
   * Keeping the provider delays resolving PreferencesHelper until a view model is actually
   * requested.
   */
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public RateUsViewModel_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public RateUsViewModel get() {
    return newInstance(preferencesHelperProvider.get());
  }

  /**
   * No caching: each call wraps the provider in a new factory.
   */
  public static RateUsViewModel_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RateUsViewModel_Factory(preferencesHelperProvider);
  }

  public static RateUsViewModel newInstance(PreferencesHelper preferencesHelper) {
    return new RateUsViewModel(preferencesHelper);
  }
}
