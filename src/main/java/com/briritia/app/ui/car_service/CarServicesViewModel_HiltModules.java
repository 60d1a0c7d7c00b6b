/*
 * Hilt modules that register CarServicesViewModel for injection. BindsModule, installed in
 * ViewModelComponent, adds the view model to the Hilt view-model map under its fully qualified
 * class name, and KeyModule, installed in SingletonComponent, adds that same name to the
 * view-model key set. The two strings must stay identical so that the key set entry and the map
 * entry refer to the same view model.
 */
package com.briritia.app.ui.car_service;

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
    topLevelClass = CarServicesViewModel.class
)
public final class CarServicesViewModel_HiltModules {
  private CarServicesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.CarServicesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarServicesViewModel vm);
  }

  @Module
  @InstallIn(
      SingletonComponent.class
  )
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // A constant, so every call yields the same key.
      return "com.briritia.app.ui.car_service.CarServicesViewModel";
    }
  }
}
