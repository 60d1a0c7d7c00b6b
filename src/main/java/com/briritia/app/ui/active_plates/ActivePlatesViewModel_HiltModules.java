/*
 * Registers ActivePlatesViewModel with Hilt's view model lookup through two modules that share one
 * fully qualified class-name string. BindsModule, installed in ViewModelComponent, puts the view
 * model into the HiltViewModelMap under that key. KeyModule, installed in
 * ActivityRetainedComponent, adds the same string to the key set. Both literals must match each
 * other and the class's real name, so moving or renaming the class means changing both.
 */
package com.briritia.app.ui.active_plates;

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
    topLevelClass = ActivePlatesViewModel.class
)
public final class ActivePlatesViewModel_HiltModules {
  private ActivePlatesViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.active_plates.ActivePlatesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ActivePlatesViewModel vm);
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
      // This must equal the @StringKey value above character for character, or the key set and the
      // map disagree.
      return "com.briritia.app.ui.active_plates.ActivePlatesViewModel";
    }
  }
}
