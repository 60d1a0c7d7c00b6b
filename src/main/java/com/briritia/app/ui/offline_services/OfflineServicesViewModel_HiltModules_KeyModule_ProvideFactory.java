/*
 * Dagger factory for the view model key string: get and the static provide both read
 * KeyModule.provide and reject null, and create hands out a single shared factory instance.
 */
package com.briritia.app.ui.offline_services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OfflineServicesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Each call returns the same object, because the factory has no state of its own.
   */
  public static OfflineServicesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws NullPointerException if the module returns null, so a null key never reaches the key
   * set.
   */
  public static String provide() {
    String key = OfflineServicesViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes this nested class only on its first use, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    private static final OfflineServicesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineServicesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static OfflineServicesViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
