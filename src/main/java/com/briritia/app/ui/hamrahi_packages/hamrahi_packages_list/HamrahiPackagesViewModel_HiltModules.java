/*
 * Registers HamrahiPackagesViewModel with Hilt. BindsModule binds the view model into
 * ViewModelComponent's map, keyed by its fully qualified class name. KeyModule contributes that
 * same name to the singleton-scoped key set. Renaming or moving the class means both string
 * literals must change together, or lookups by class will not find this binding.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list;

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
    topLevelClass = HamrahiPackagesViewModel.class
)
public final class HamrahiPackagesViewModel_HiltModules {
  private HamrahiPackagesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesViewModel")
    public abstract ViewModel binds(HamrahiPackagesViewModel vm);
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
      return "com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list.HamrahiPackagesViewModel";
    }
  }
}
