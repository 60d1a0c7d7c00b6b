/*
 * Exposes the RoutingViewModel key string as a Dagger factory by delegating to KeyModule.provide.
 * One shared instance lives in a lazily loaded holder class and is returned by create. get simply
 * calls the static provide.
 */
package com.briritia.app.ui.routing;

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
public final class RoutingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RoutingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = RoutingViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returned null, because a provides method may not yield null
    // here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The JVM initializes INSTANCE only when create first touches this class, and class
  // initialization is thread-safe.
  public static final class InstanceHolder {
    private static final RoutingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoutingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
