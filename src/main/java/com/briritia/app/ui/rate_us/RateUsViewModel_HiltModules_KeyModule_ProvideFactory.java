/*
 * Wraps KeyModule.provide in a stateless Factory<String>. get and provide both return the rate-us
 * key after a null check, and create returns the one instance held in InstanceHolder.
 */
package com.briritia.app.ui.rate_us;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = RateUsViewModel_HiltModules.KeyModule.provide();
    // A null from the provider method raises an exception here instead of adding null to the key
    // set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built when InstanceHolder is first initialized, which happens only once, so
     * concurrent create calls share it without locking.
     */
    private static final RateUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateUsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static RateUsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
