/*
 * Supplies the view model's key string through Dagger's Factory interface; get and provide both
 * end at KeyModule.provide, with a null check in between.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorcycleFineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotorcycleFineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance, which the nested holder class creates the first time
    // it is used; the factory keeps no state, so every caller gets the same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = MotorcycleFineViewModel_HiltModules.KeyModule.provide();
    // Throws if the @Provides method returned null, so get never hands null to Dagger.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final MotorcycleFineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotorcycleFineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
