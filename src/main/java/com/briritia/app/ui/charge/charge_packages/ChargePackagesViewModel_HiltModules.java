/*
 * Registers ChargePackagesViewModel with Hilt through two nested modules. BindsModule is installed
 * in the ViewModelComponent and adds the view model to the Hilt view model map under its fully
 * qualified class name. KeyModule is installed in the ActivityRetainedComponent and adds that same
 * name to the key set, so the map entry and its key line up.
 */
package com.briritia.app.ui.charge.charge_packages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = ChargePackagesViewModel.class
)
public final class ChargePackagesViewModel_HiltModules {
  /**
   * The constructor is private, so the class cannot be created from outside. It only groups the
   * nested modules.
   */
  private ChargePackagesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.briritia.app.ui.charge.charge_packages.ChargePackagesViewModel")
    public abstract ViewModel binds(ChargePackagesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.charge.charge_packages.ChargePackagesViewModel";
    }
  }
}
