/*
 * Exposes KeyModule's view model key to Dagger as a Factory<String>. get and the static provide
 * both call KeyModule.provide and pass the result through Preconditions.checkNotNullFromProvides,
 * which throws when a provides method yields null. create returns one shared instance.
 */
package com.briritia.app.ui.plate_history;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "CheckReturnValue"
})
public final class PlateHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlateHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlateHistoryViewModel_HiltModules.KeyModule.provide());
  }

  // Lazy holder: INSTANCE is built the first time create touches this class.
  public static final class InstanceHolder {
    private static final PlateHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlateHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
