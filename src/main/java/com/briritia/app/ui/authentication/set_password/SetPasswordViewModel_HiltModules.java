/*
 * Registers SetPasswordViewModel with Hilt's view model lookup through two modules. BindsModule is
 * installed in the view-model component and binds the view model into a ViewModel map keyed by its
 * fully qualified class name. KeyModule is installed in the activity-retained component and adds
 * the same name to a key set. Both literal strings have to equal each other and the class's actual
 * name, so relocating or renaming the view model needs both updated.
 */
package com.briritia.app.ui.authentication.set_password;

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

/**
 * This class should only be used with @HiltViewModel and should not be modified.
 */
@OriginatingElement(
    topLevelClass = SetPasswordViewModel.class
)
public final class SetPasswordViewModel_HiltModules {
  private SetPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.authentication.set_password.SetPasswordViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SetPasswordViewModel viewModel);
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
      return "com.briritia.app.ui.authentication.set_password.SetPasswordViewModel";
    }
  }
}
