/*
 * Registers ReceiptInfoViewModel with Hilt's view model lookup in two halves. BindsModule, in the
 * view model component, puts the view model into the HiltViewModelMap keyed by its fully qualified
 * class name. KeyModule, in the singleton component, adds that same string to the key set. Both
 * use the identical literal so that the key set entry and the map entry line up.
 */
package com.briritia.app.ui.receipt;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ReceiptInfoViewModel.class
)
public final class ReceiptInfoViewModel_HiltModules {
  private ReceiptInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.receipt.ReceiptInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ReceiptInfoViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.receipt.ReceiptInfoViewModel";
    }
  }
}
