/*
 * Supplies the view model key string for Dagger's key set by delegating to KeyModule.provide. The
 * factory holds no state, so create() returns one shared instance kept in InstanceHolder. Both
 * get() and the static provide() yield the same string.
 */
package com.briritia.app.ui.charge.charge_packages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargePackagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChargePackagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(ChargePackagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when this holder class is first initialized, which happens on the first
   * call to instance().
   */
  public static final class InstanceHolder {
    private static final ChargePackagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargePackagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static ChargePackagesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
