/*
 * Registers CarFineOTPViewModel with Hilt's view-model lookup through two modules. BindsModule,
 * installed in ViewModelComponent, puts the view model into the HiltViewModelMap under its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to
 * the key set, so the two string literals must stay identical.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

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
    topLevelClass = CarFineOTPViewModel.class
)
public final class CarFineOTPViewModel_HiltModules {
  /**
   * The constructor is private because the outer class only groups the two modules and is not
   * meant to be instantiated.
   */
  private CarFineOTPViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineOTPViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarFineOTPViewModel vm);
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
      return "com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp.CarFineOTPViewModel";
    }
  }
}
