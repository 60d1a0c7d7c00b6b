/*
 * Dagger factory that supplies KeyModule's view model key string to the key set. get delegates to
 * provide, which calls KeyModule.provide and passes the result through checkNotNullFromProvides
 * before returning it, so a null from the module fails at that check. create returns the single
 * shared instance from InstanceHolder.
 */
package com.briritia.app.ui.passport_status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PassportStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PassportStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = PassportStatusViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  public static final class InstanceHolder {
    private static final PassportStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassportStatusViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
