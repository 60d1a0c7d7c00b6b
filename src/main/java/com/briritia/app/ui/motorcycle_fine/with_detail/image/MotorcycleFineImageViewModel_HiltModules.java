/*
 * Registers MotorcycleFineImageViewModel with Hilt's view model lookup in two parts. BindsModule,
 * installed in the view model component, maps the fully qualified class-name key to the view
 * model. KeyModule, installed in the activity-retained component, adds the same key string to the
 * key set.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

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
    topLevelClass = MotorcycleFineImageViewModel.class
)
public final class MotorcycleFineImageViewModel_HiltModules {
  private MotorcycleFineImageViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here and the string returned by KeyModule.provide must be identical, so
     * renaming or moving the class means updating both.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MotorcycleFineImageViewModel vm);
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
      return "com.briritia.app.ui.motorcycle_fine.with_detail.image.MotorcycleFineImageViewModel";
    }
  }
}
