/*
 * Registers BillWithIdViewModel with Hilt through two modules. BindsModule puts the view model
 * into the ViewModelComponent map under its fully qualified class name, and KeyModule adds that
 * same name to the key set in ActivityRetainedComponent. The two strings must stay identical, so
 * renaming or moving the class means updating both.
 */
package com.briritia.app.ui.bill;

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
    topLevelClass = BillWithIdViewModel.class
)
public final class BillWithIdViewModel_HiltModules {
  private BillWithIdViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.bill.BillWithIdViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BillWithIdViewModel vm);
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

      // Must match the @StringKey on binds exactly.
      return "com.briritia.app.ui.bill.BillWithIdViewModel";
    }
  }
}
