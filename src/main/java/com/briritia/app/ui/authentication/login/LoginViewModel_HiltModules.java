/*
 * Registers LoginViewModel with Hilt's view model lookup through two Dagger modules. BindsModule,
 * installed in ViewModelComponent, binds the view model into the HiltViewModelMap under its fully
 * qualified class name. KeyModule, installed in ActivityRetainedComponent, adds that same name to
 * the HiltViewModelMap key set. The two strings must stay identical for both entries to name the
 * same view model.
 */
package com.briritia.app.ui.authentication.login;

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
    topLevelClass = LoginViewModel.class
)
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_HiltModules {
  // The private constructors keep this holder class and its modules from being instantiated.
  private LoginViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.authentication.login.LoginViewModel")
    @HiltViewModelMap
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    @SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static String provide() {
      return "com.briritia.app.ui.authentication.login.LoginViewModel";
    }
  }
}
