/*
 * A Factory<String> that supplies the key from EnergyManagementOtpViewModel_HiltModules.KeyModule.
 * get and provide both return that key after a null check. create always returns one shared
 * instance held by InstanceHolder.
 */
package com.briritia.app.ui.energy_management.otp.enter_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EnergyManagementOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnergyManagementOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = EnergyManagementOtpViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, so the key set never receives a null entry.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Initialization-on-demand holder. The JVM creates INSTANCE once, the first time getInstance
   * touches this class, with no explicit locking.
   */
  public static final class InstanceHolder {
    private static final EnergyManagementOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergyManagementOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EnergyManagementOtpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
