/*
 * Registers DrivingLicenseNegativePointViewModel with Hilt in two modules that use the view
 * model's fully qualified class name as the shared key.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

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
    topLevelClass = DrivingLicenseNegativePointViewModel.class
)
public final class DrivingLicenseNegativePointViewModel_HiltModules {
  private DrivingLicenseNegativePointViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into a map in ViewModelComponent under that name string; the string
     * must match the one KeyModule provides, or the key set and the map no longer refer to the
     * same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingLicenseNegativePointViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same name to a key set installed in SingletonComponent, kept apart from the map in
     * BindsModule that holds the actual binding.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointViewModel";
    }
  }
}
