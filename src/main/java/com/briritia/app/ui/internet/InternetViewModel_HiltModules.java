/*
 * Registers InternetViewModel with Hilt through two modules that must agree on the same fully
 * qualified class-name string. BindsModule puts the view model into a string-keyed map of
 * ViewModels in the view-model component. KeyModule adds that same string to a key set in the
 * singleton component.
 */
package com.briritia.app.ui.internet;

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

/**
 * A collection of {@link dagger.Module}s that are used to generate Hilt components.
 */
@OriginatingElement(
    topLevelClass = InternetViewModel.class
)
public final class InternetViewModel_HiltModules {
  private InternetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If this key is changed without also changing KeyModule.provide, the map entry and the key
     * set stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.internet.InternetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternetViewModel vm);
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
      return "com.briritia.app.ui.internet.InternetViewModel";
    }
  }
}
