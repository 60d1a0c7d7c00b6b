/*
 * Registers CarFineMainViewmodel with Hilt. BindsModule, in the ViewModelComponent, binds the view
 * model into the HiltViewModelMap under its fully qualified class name. KeyModule, in the
 * ActivityRetainedComponent, contributes the same string to the key set. The two literals must
 * match each other and the class name exactly, so renaming or moving the class means updating
 * both.
 */
package com.briritia.app.ui.car_service.car_fine.main_page;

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
    topLevelClass = CarFineMainViewmodel.class
)
public final class CarFineMainViewmodel_HiltModules {
  /**
   * The private constructor means the outer class only holds the two nested modules.
   */
  private CarFineMainViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainViewmodel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarFineMainViewmodel vm);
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
      return "com.briritia.app.ui.car_service.car_fine.main_page.CarFineMainViewmodel";
    }
  }
}
