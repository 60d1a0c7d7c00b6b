/*
 * Registers CarFineImageViewModel with Hilt through two Dagger modules keyed by the same fully
 * qualified class name. BindsModule, in ViewModelComponent, binds the view model into the
 * @HiltViewModelMap map under that key. KeyModule, in ActivityRetainedComponent, adds the same
 * string to the @HiltViewModelMap.KeySet set. Private constructors prevent instances.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = CarFineImageViewModel.class
)
public final class CarFineImageViewModel_HiltModules {
  private CarFineImageViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this StringKey identical to KeyModule.provide's return value, because the map entry and
     * the key set are matched by this string.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarFineImageViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.car_service.car_fine.with_detail.image.CarFineImageViewModel";
    }
  }
}
