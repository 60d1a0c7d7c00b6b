/*
 * Dagger factory for KeyModule.provide. create hands out one shared instance held in
 * InstanceHolder, and both get and the static provide return the key string after a non-null
 * check.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MotorcycleFineImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotorcycleFineImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = MotorcycleFineImageViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if provide returned null, so no null enters the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first loaded, which happens on the first create
   * call, so it is initialised lazily and only once.
   */
  public static final class InstanceHolder {
    private static final MotorcycleFineImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotorcycleFineImageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MotorcycleFineImageViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
