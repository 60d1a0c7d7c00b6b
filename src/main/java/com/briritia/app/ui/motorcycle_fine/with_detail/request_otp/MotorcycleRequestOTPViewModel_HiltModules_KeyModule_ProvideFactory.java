/*
 * Supplies the KeyModule key string as an injectable Factory<String>. get and the static provide
 * both end in KeyModule.provide with a null check on the result. create hands back one shared
 * instance held by InstanceHolder.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorcycleRequestOTPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MotorcycleRequestOTPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MotorcycleRequestOTPViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, so callers of provide and get never receive a null
    // key.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // Its static field is initialised when the holder class is first used, so every create call
  // returns that same object.
  public static final class InstanceHolder {
    private static final MotorcycleRequestOTPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MotorcycleRequestOTPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MotorcycleRequestOTPViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
