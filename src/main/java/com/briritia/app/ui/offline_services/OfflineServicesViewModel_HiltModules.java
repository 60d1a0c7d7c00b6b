/*
 * Hilt modules that register OfflineServicesViewModel in the ViewModel component: one adds its
 * class-name key to the Hilt key set, the other binds the view model into the ViewModel map under
 * that same key.
 */
package com.briritia.app.ui.offline_services;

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
    topLevelClass = OfflineServicesViewModel.class
)
public final class OfflineServicesViewModel_HiltModules {
  private OfflineServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this key to the set Hilt reads to find which view models it manages.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must be identical to the StringKey on binds, since that shared string is what ties the
      // key-set entry to the map entry.
      return "com.briritia.app.ui.offline_services.OfflineServicesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel map entry, so a lookup by the class-name key yields
     * this implementation.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.offline_services.OfflineServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineServicesViewModel viewModel);
  }
}
