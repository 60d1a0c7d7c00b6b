/*
 * Dagger factory for the key string that KeyModule contributes. The static provide calls
 * KeyModule.provide and rejects a null result; get delegates to it. create hands out one shared
 * instance held in InstanceHolder, which is enough because the factory has no state.
 */
package com.briritia.app.ui.connectivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ConnectivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ConnectivityViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the @Provides method returned null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this instance when InstanceHolder is first used, which is the first call to
     * create().
     */
    private static final ConnectivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
