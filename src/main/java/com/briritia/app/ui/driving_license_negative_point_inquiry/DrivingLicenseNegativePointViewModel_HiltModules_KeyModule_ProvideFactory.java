/*
 * Exposes KeyModule.provide as a Dagger Factory<String> qualified with HiltViewModelMap.KeySet.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrivingLicenseNegativePointViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * Delegates to the static provide, so every call returns the same constant name.
   */
  @Override
  public String get() {
    return provide();
  }

  public static DrivingLicenseNegativePointViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
   * it returns the string unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrivingLicenseNegativePointViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Shared instance created once, the first time create reaches the holder; the factory keeps no
   * state, so one instance can serve every caller.
   */
  public static final class InstanceHolder {
    private static final DrivingLicenseNegativePointViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingLicenseNegativePointViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
