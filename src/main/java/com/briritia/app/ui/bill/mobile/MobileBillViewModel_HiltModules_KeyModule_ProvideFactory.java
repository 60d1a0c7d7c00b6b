/*
 * Dagger factory for the MobileBillViewModel key string. Both get and the static provide call
 * KeyModule.provide and pass the result through checkNotNullFromProvides, which rejects a null
 * from the module. create hands out one shared instance held in InstanceHolder.
 */
package com.briritia.app.ui.bill.mobile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MobileBillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MobileBillViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String s = MobileBillViewModel_HiltModules.KeyModule.provide();
    Preconditions.checkNotNullFromProvides(s);
    return s;
  }

  /**
   * The instance is built when this nested class is first loaded, which happens on the first
   * create call.
   */
  public static final class InstanceHolder {
    private static final MobileBillViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MobileBillViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
