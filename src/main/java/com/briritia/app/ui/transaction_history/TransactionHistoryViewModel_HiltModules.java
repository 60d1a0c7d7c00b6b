/*
 * Registers TransactionHistoryViewModel for Hilt's view model lookup with two modules installed in
 * ViewModelComponent. KeyModule adds the class name to the key set, and BindsModule maps that same
 * name to the view model. The two strings name the same view model and have to stay equal.
 */
package com.briritia.app.ui.transaction_history;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = TransactionHistoryViewModel.class
)
public final class TransactionHistoryViewModel_HiltModules {
  private TransactionHistoryViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.transaction_history.TransactionHistoryViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.transaction_history.TransactionHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TransactionHistoryViewModel vm);
  }
}
