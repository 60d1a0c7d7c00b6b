/*
 * Registers MotorcycleRequestOTPViewModel with Hilt's view model machinery through two nested
 * modules. BindsModule adds the view model to a string-keyed ViewModel map in the view model
 * component. KeyModule adds the same key string to a set in the activity-retained component.
 * Private constructors keep the outer class and both modules from being instantiated.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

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
    topLevelClass = MotorcycleRequestOTPViewModel.class
)
public final class MotorcycleRequestOTPViewModel_HiltModules {
  private MotorcycleRequestOTPViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MotorcycleRequestOTPViewModel vm);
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
      return "com.briritia.app.ui.motorcycle_fine.with_detail.request_otp.MotorcycleRequestOTPViewModel";
    }
  }
}
