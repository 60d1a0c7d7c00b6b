/*
 * Factory for KeyModule's key string: get and provide both return the value of KeyModule.provide
 * after a non-null check, and create hands out one shared instance held by InstanceHolder.
 */
package com.briritia.app.ui.energy_management.dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnergyDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EnergyDashboardViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returned null; here the module returns a constant string, so the
    // check passes.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The single instance is created when InstanceHolder is first initialized, on the first
   * getInstance call, and every later create returns that same object.
   */
  public static final class InstanceHolder {
    private static final EnergyDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyDashboardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EnergyDashboardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
