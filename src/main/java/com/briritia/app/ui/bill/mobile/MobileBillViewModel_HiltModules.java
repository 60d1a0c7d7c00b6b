/*
 * Registers MobileBillViewModel with Hilt's view-model lookup in two halves. BindsModule,
 * installed in the view-model component, puts the instance into a map keyed by the class name.
 * KeyModule, installed in the singleton component, adds that same name to the key set. Both
 * strings have to stay identical.
 */
package com.briritia.app.ui.bill.mobile;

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
    topLevelClass = MobileBillViewModel.class
)
public final class MobileBillViewModel_HiltModules {
  private MobileBillViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.bill.mobile.MobileBillViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MobileBillViewModel vm);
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
      // Must equal the StringKey on binds above, character for character.
      return "com.briritia.app.ui.bill.mobile.MobileBillViewModel";
    }
  }
}
