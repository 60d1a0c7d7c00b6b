/*
 * Registers MotorcycleFineDetailViewModel with Hilt through two nested modules. BindsModule binds
 * the view model into a string-keyed ViewModel map in the view model component. KeyModule
 * contributes the same key string to a set in the activity-retained component. The outer class and
 * both modules have private constructors.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result;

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
    topLevelClass = MotorcycleFineDetailViewModel.class
)
public final class MotorcycleFineDetailViewModel_HiltModules {
  private MotorcycleFineDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MotorcycleFineDetailViewModel vm);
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
      return "com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.MotorcycleFineDetailViewModel";
    }
  }
}
