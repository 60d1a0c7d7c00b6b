/*
 * Exposes the InquirySayyadChequeViewModel key string as a Dagger factory by delegating to
 * KeyModule.provide. create returns a single instance held in a holder class, and get calls the
 * static provide, which also checks the value.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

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
public final class InquirySayyadChequeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InquirySayyadChequeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = InquirySayyadChequeViewModel_HiltModules.KeyModule.provide();
    // Throws if the module returned null, since a provides method must not supply null here.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The JVM loads this class, and so builds INSTANCE, only when create first runs, with
  // thread-safe initialization.
  public static final class InstanceHolder {
    private static final InquirySayyadChequeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InquirySayyadChequeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
