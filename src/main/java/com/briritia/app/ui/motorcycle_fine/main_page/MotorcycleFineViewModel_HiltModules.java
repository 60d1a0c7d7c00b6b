/*
 * Registers MotorcycleFineViewModel with Hilt through two Dagger modules. BindsModule, installed
 * in ViewModelComponent, binds the view model into a map keyed by its fully qualified class name.
 * KeyModule, installed in SingletonComponent, adds that same name to the key set.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = MotorcycleFineViewModel.class
)
public final class MotorcycleFineViewModel_HiltModules {
  private MotorcycleFineViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key and the one returned by KeyModule.provide must stay identical, since both
     * name the same view model, one in the map and one in the key set.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MotorcycleFineViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.motorcycle_fine.main_page.MotorcycleFineViewModel";
    }
  }
}
