/*
 * Registers CarFineDetailViewModel with Hilt's view-model lookup. BindsModule, in
 * ViewModelComponent, maps the view model into HiltViewModelMap under its fully qualified class
 * name, and KeyModule, in ActivityRetainedComponent, adds the same name to the key set. Both
 * string literals must match exactly and must follow any move or rename of the class.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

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
    topLevelClass = CarFineDetailViewModel.class
)
public final class CarFineDetailViewModel_HiltModules {
  private CarFineDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarFineDetailViewModel vm);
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
      return "com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.CarFineDetailViewModel";
    }
  }
}
