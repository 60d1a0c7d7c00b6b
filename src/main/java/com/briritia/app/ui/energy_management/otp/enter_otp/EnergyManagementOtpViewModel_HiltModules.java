/*
 * Registers EnergyManagementOtpViewModel with Hilt through two nested modules. BindsModule, in
 * ViewModelComponent, puts the view model into a ViewModel map under its fully qualified class
 * name. KeyModule, in ActivityRetainedComponent, adds the same name to the view model key set.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp;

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
    topLevelClass = EnergyManagementOtpViewModel.class
)
public final class EnergyManagementOtpViewModel_HiltModules {
  /**
   * Only a holder for the nested modules; the private constructor stops it from being
   * instantiated.
   */
  private EnergyManagementOtpViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide must match character for
     * character, or the key set names a view model with no binding behind it.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(EnergyManagementOtpViewModel vm);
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
      return "com.briritia.app.ui.energy_management.otp.enter_otp.EnergyManagementOtpViewModel";
    }
  }
}
