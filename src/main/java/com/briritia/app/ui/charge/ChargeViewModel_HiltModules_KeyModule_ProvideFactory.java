/*
 * Gives Dagger the ChargeViewModel key string from KeyModule.provide, failing through
 * checkNotNullFromProvides if that method returns null. create returns a single shared instance
 * from a nested holder class. The JVM initialises that class on first access, so the instance is
 * built lazily and only once.
 */
package com.briritia.app.ui.charge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The instance and static paths return the same string.
    return provide();
  }

  public static ChargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChargeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
