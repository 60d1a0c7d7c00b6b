/*
 * Exposes KeyModule.provide as a Factory<String> so the component can add the view model's key to
 * the key set. Every create call returns one shared, stateless factory instance.
 */
package com.briritia.app.ui.pre_receipt.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreReceiptViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreReceiptViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = PreReceiptViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null; since that method returns a constant string
    // literal, this check does not trigger.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  /**
   * Holder-class idiom: INSTANCE is created when InstanceHolder is first initialized, on the first
   * create call, and JVM class initialization makes that creation happen once even across threads.
   */
  public static final class InstanceHolder {
    private static final PreReceiptViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreReceiptViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}

    public static PreReceiptViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
