/*
 * Registers EnterPhoneNumberViewModel with Hilt in two parts. BindsModule puts the view model into
 * ViewModelComponent's view model map under its fully qualified class name. KeyModule adds the
 * same name to a key set in the singleton component. The two strings must match each other and the
 * class's real name, or a lookup by class will not find the binding.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number;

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
    topLevelClass = EnterPhoneNumberViewModel.class
)
public final class EnterPhoneNumberViewModel_HiltModules {
  private EnterPhoneNumberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberViewModel")
    public abstract ViewModel binds(EnterPhoneNumberViewModel vm);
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
      return "com.briritia.app.ui.hamrahi_packages.enter_phone_number.EnterPhoneNumberViewModel";
    }
  }
}
