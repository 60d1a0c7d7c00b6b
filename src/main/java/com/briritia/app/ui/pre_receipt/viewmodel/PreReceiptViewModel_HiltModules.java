/*
 * Registers PreReceiptViewModel with Hilt's view model lookup in two halves. BindsModule maps the
 * class-name string to the injected view model inside the ViewModelComponent, and KeyModule adds
 * the same string to the key set held in the ActivityRetainedComponent.
 */
package com.briritia.app.ui.pre_receipt.viewmodel;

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
    topLevelClass = PreReceiptViewModel.class
)
public final class PreReceiptViewModel_HiltModules {
  private PreReceiptViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key here and the string returned by provide must be identical. If the class is
     * renamed or moved, both literals need the new fully qualified name, or the two halves no
     * longer line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PreReceiptViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel";
    }
  }
}
