/*
 * Registers TransactionHistoryFilterViewModel with Hilt through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap keyed by its
 * fully qualified class name. KeyModule, installed in SingletonComponent, adds that same name to
 * the key set. The two strings must stay identical for the map entry and the key to match.
 */
package com.briritia.app.ui.transaction_history_filter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TransactionHistoryFilterViewModel.class
)
public final class TransactionHistoryFilterViewModel_HiltModules {
  private TransactionHistoryFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionHistoryFilterViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.transaction_history_filter.TransactionHistoryFilterViewModel";
    }
  }
}
