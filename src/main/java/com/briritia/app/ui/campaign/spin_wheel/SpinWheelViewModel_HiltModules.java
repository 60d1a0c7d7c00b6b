/*
 * Registers SpinWheelViewModel with Hilt through two modules installed in ViewModelComponent.
 * BindsModule adds the view model to a map of ViewModel bindings keyed by its fully qualified
 * class name. KeyModule adds that same name to a key set. The two string literals are identical,
 * so the key in the set matches the map entry.
 */
package com.briritia.app.ui.campaign.spin_wheel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = SpinWheelViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SpinWheelViewModel_HiltModules {
  // Private constructor, so the outer class only groups the two modules and is never instantiated.
  private SpinWheelViewModel_HiltModules() {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel. @IntoMap with @StringKey makes this one entry
    // in a shared map rather than the single ViewModel binding.
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.campaign.spin_wheel.SpinWheelViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SpinWheelViewModel vm);
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    // Contributes the class-name key to a set, so it sits alongside keys that other view models
    // register.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.campaign.spin_wheel.SpinWheelViewModel";
    }
  }
}
