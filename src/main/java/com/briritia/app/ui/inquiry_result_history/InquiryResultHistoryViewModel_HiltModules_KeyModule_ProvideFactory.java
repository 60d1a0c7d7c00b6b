/*
 * Supplies the InquiryResultHistoryViewModel key string to Dagger. The instance get() delegates to
 * the static provide(), which null-checks the module's constant, and create() returns the shared
 * instance held by InstanceHolder.
 */
package com.briritia.app.ui.inquiry_result_history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InquiryResultHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InquiryResultHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // A null from the module would throw NullPointerException here instead of entering the key
    // set.
    return Preconditions.checkNotNullFromProvides(InquiryResultHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the shared factory until getInstance is first called.
   */
  public static final class InstanceHolder {
    private static final InquiryResultHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InquiryResultHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static InquiryResultHistoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
