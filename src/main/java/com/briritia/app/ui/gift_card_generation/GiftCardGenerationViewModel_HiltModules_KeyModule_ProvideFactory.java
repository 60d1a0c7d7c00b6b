/*
 * Supplies the ViewModel key string to Dagger as a Factory by calling KeyModule.provide and
 * rejecting a null result. create always returns the one shared instance from InstanceHolder, and
 * get simply repeats provide, so each call yields the same key.
 */
package com.briritia.app.ui.gift_card_generation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GiftCardGenerationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GiftCardGenerationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = GiftCardGenerationViewModel_HiltModules.KeyModule.provide();
    // Throws if the module's method returns null, so a null key never reaches the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final GiftCardGenerationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardGenerationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
