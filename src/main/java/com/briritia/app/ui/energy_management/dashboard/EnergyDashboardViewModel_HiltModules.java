/*
 * Hilt modules that register EnergyDashboardViewModel. KeyModule adds the view model's class name
 * to the view model key set in the activity-retained component. BindsModule binds the view model
 * into a string-keyed map in the view model component. The string returned by provide and the
 * StringKey value are identical and must stay so, since both name the same entry.
 */
package com.briritia.app.ui.energy_management.dashboard;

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
    topLevelClass = EnergyDashboardViewModel.class
)
public final class EnergyDashboardViewModel_HiltModules {
  /**
   * Only the nested modules are used, and this private constructor keeps the outer class from
   * being instantiated from outside.
   */
  private EnergyDashboardViewModel_HiltModules() {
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
      return "com.briritia.app.ui.energy_management.dashboard.EnergyDashboardViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.energy_management.dashboard.EnergyDashboardViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnergyDashboardViewModel vm);
  }
}
