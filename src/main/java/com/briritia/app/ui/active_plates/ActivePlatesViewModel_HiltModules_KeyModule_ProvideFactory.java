/*
 * Dagger factory for the key-set string from KeyModule.provide(). get() delegates to the static
 * provide(), which calls the module method and passes the result through checkNotNullFromProvides,
 * so a null string fails at provision instead of entering the set. The qualifier metadata ties
 * this binding to HiltViewModelMap.KeySet.
 */
package com.briritia.app.ui.active_plates;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ActivePlatesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivePlatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivePlatesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is built lazily when create() first loads this holder class.
   */
  public static final class InstanceHolder {
    private static final ActivePlatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivePlatesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
