/*
 * Dagger factory that exposes KeyModule.provide as a Factory of String. The factory holds no
 * state, so create hands out one shared instance through a holder class that is initialised on
 * demand.
 */
package com.briritia.app.ui.bill;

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
public final class BillWithIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillWithIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = BillWithIdViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module method ever returns null, since the provided key
    // is not declared nullable.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched, which is the first create call; the JVM's
     * class-initialisation rules ensure it is created once.
     */
    private static final BillWithIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillWithIdViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
