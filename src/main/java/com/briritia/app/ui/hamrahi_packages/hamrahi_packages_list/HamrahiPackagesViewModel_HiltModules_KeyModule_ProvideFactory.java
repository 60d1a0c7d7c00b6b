/*
 * Exposes KeyModule's key-set string to Dagger as a Factory. get delegates to the static provide,
 * which reads KeyModule.provide and rejects a null result through Preconditions before returning
 * it.
 */
package com.briritia.app.ui.hamrahi_packages.hamrahi_packages_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HamrahiPackagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HamrahiPackagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    String key = HamrahiPackagesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The holder defers building the single shared factory until create first calls instance. Class
   * initialization rules ensure this happens only once.
   */
  public static final class InstanceHolder {
    private static final HamrahiPackagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HamrahiPackagesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static HamrahiPackagesViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
