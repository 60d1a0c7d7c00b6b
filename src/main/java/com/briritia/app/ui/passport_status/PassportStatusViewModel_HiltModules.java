/*
 * Registers PassportStatusViewModel with Hilt through two modules that must use the same key
 * string. BindsModule, installed in the view model component, puts the view model into a map keyed
 * by its fully qualified class name. KeyModule, installed in the activity-retained component, adds
 * that same name to the key set. If the two strings differ, the map entry and the key set stop
 * matching.
 */
package com.briritia.app.ui.passport_status;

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
    topLevelClass = PassportStatusViewModel.class
)
public final class PassportStatusViewModel_HiltModules {
  private PassportStatusViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.passport_status.PassportStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PassportStatusViewModel vm);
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
      return "com.briritia.app.ui.passport_status.PassportStatusViewModel";
    }
  }
}
