/*
 * Registers EnergyManagementUserInfoViewModel with Hilt. BindsModule, in ViewModelComponent, maps
 * the class name to the view model. KeyModule, in ActivityRetainedComponent, contributes that name
 * to the view model key set.
 */
package com.briritia.app.ui.energy_management.otp.user_info;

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
    topLevelClass = EnergyManagementUserInfoViewModel.class
)
public final class EnergyManagementUserInfoViewModel_HiltModules {
  /**
   * Serves only as a container for the two nested modules and is never instantiated.
   */
  private EnergyManagementUserInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnergyManagementUserInfoViewModel vm);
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
      return "com.briritia.app.ui.energy_management.otp.user_info.EnergyManagementUserInfoViewModel";
    }
  }
}
