/*
 * Dagger factory for the view-model key string that KeyModule provides. It holds no state, so
 * create always returns the single instance kept in InstanceHolder. Both get and the static
 * provide return the key only after checkNotNullFromProvides, which throws NullPointerException if
 * the module returns null.
 */
package com.briritia.app.ui.car_service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarServicesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Nested holder that the JVM initializes on first access, so the single instance is created
   * once, on the first getInstance call, without explicit locking.
   */
  public static final class InstanceHolder {
    private static final CarServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarServicesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarServicesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
