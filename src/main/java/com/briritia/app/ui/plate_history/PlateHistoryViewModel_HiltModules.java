/*
 * Registers PlateHistoryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in ViewModelComponent, maps the class's fully qualified name to the view
 * model instance. KeyModule, installed in ActivityRetainedComponent, adds the same name to the
 * view model key set. The two string literals must match exactly, since that string is all that
 * ties the key set entry to the map entry.
 */
package com.briritia.app.ui.plate_history;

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
    topLevelClass = PlateHistoryViewModel.class
)
public final class PlateHistoryViewModel_HiltModules {
  private PlateHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract, so no body runs; Dagger uses the method signature alone to bind the view model
     * into the map under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.plate_history.PlateHistoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PlateHistoryViewModel vm);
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
      return "com.briritia.app.ui.plate_history.PlateHistoryViewModel";
    }
  }
}
