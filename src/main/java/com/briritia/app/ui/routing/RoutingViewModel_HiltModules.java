/*
 * Registers RoutingViewModel with Hilt's view-model lookup through two modules that must agree on
 * one string key. BindsModule is installed in the view-model component and puts the injected
 * RoutingViewModel into a ViewModel map under its class name. KeyModule is installed in the
 * activity-retained component and adds that same name to a key set. The outer class only groups
 * the two modules and cannot be instantiated.
 */
package com.briritia.app.ui.routing;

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
    topLevelClass = RoutingViewModel.class
)
public final class RoutingViewModel_HiltModules {
  private RoutingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The StringKey text must equal the string returned by KeyModule.provide, or the map entry and
    // the key set fall out of step.
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.routing.RoutingViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RoutingViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes one element to the set of keys; the literal must stay identical to the StringKey
    // above.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.routing.RoutingViewModel";
    }
  }
}
