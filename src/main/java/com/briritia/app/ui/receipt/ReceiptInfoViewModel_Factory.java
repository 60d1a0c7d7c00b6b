/*
 * Builds ReceiptInfoViewModel instances for Dagger. The factory holds a PreferencesHelper provider
 * supplied through create. Each get asks that provider for a helper and passes it to newInstance,
 * which calls the view model constructor, so every get builds a new view model.
 */
package com.briritia.app.ui.receipt;

import com.briritia.app.util.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReceiptInfoViewModel_Factory implements Factory<ReceiptInfoViewModel> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ReceiptInfoViewModel_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public ReceiptInfoViewModel get() {
    return newInstance(preferencesHelperProvider.get());
  }

  public static ReceiptInfoViewModel_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ReceiptInfoViewModel_Factory(preferencesHelperProvider);
  }

  /**
   * Static path for callers that already hold a helper; it bypasses the provider.
   */
  public static ReceiptInfoViewModel newInstance(PreferencesHelper preferencesHelper) {
    return new ReceiptInfoViewModel(preferencesHelper);
  }
}
