/*
 * Wraps KeyModule.provide() as a Factory<String> so the view-model key can be supplied to the key
 * set. create() hands out one shared instance held in InstanceHolder, and both get() and the
 * static provide() go through the same null check.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CarFineOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CarFineOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CarFineOTPViewModel_HiltModules.KeyModule.provide();
    // Fails fast if the module method returns null, so a null never reaches the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * The JVM initializes this holder class, and therefore INSTANCE, the first time getInstance() is
   * called, and it does so only once.
   */
  public static final class InstanceHolder {
    private static final CarFineOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CarFineOTPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CarFineOTPViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
