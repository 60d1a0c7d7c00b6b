/*
 * Registers RateUsViewModel with Hilt under a string key equal to its fully qualified class name.
 * BindsModule, installed in ViewModelComponent, maps that key to the view model as a ViewModel.
 * KeyModule, installed in SingletonComponent, adds the same key to the key set. The literal
 * appears in both modules, so the two must be changed together.
 */
package com.briritia.app.ui.rate_us;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = RateUsViewModel.class
)
public final class RateUsViewModel_HiltModules {
  private RateUsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * There is no body: Dagger uses the RateUsViewModel binding and exposes it as a ViewModel
     * under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.rate_us.RateUsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RateUsViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.rate_us.RateUsViewModel";
    }
  }
}
