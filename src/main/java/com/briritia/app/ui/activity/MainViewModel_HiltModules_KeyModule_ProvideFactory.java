/*
 * Dagger factory for the view-model key string. get() and the static provide() both return the
 * string from MainViewModel_HiltModules.KeyModule.provide() after a null check, and create() hands
 * out one shared instance held by InstanceHolder.
 */
package com.briritia.app.ui.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  /**
   * The factory holds no state, so the one shared instance can serve every caller.
   */
  @Override
  public String get() {
    return provide();
  }

  public static MainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance.
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = MainViewModel_HiltModules.KeyModule.provide();
    // A null from the @Provides method fails here at once, because the key binding is not
    // nullable.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * INSTANCE is created when this holder class is first initialized. The JVM's class
   * initialization makes that single creation thread-safe.
   */
  public static final class InstanceHolder {
    private static final MainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static MainViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
