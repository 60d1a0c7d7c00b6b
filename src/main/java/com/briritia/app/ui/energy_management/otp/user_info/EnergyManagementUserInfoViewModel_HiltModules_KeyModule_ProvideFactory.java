/*
 * A Factory<String> exposing the key from EnergyManagementUserInfoViewModel_HiltModules.KeyModule.
 * get delegates to provide, which null-checks the key. create returns the single instance kept in
 * InstanceHolder.
 */
package com.briritia.app.ui.energy_management.otp.user_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnergyManagementUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyManagementUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EnergyManagementUserInfoViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the module method ever returns null, keeping nulls out of the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder idiom: INSTANCE is built when this class first loads, on the first getInstance call,
   * and reused afterwards.
   */
  public static final class InstanceHolder {
    private static final EnergyManagementUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyManagementUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EnergyManagementUserInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
