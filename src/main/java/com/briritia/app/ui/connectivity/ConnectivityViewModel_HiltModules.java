/*
 * Registers ConnectivityViewModel with Hilt through two nested modules. BindsModule, installed in
 * ViewModelComponent, puts the view model into Hilt's view-model map under its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds the same name to the key
 * set. Both string keys must stay identical, because the map entry is found by that key.
 */
package com.briritia.app.ui.connectivity;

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

@OriginatingElement(topLevelClass = ConnectivityViewModel.class)
public final class ConnectivityViewModel_HiltModules {
  /**
   * The private constructor stops outside code from creating the outer class, which only groups
   * the two modules.
   */
  private ConnectivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.connectivity.ConnectivityViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectivityViewModel vm);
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
      // Must match the @StringKey on BindsModule.binds character for character.
      return "com.briritia.app.ui.connectivity.ConnectivityViewModel";
    }
  }
}
