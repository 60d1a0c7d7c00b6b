/*
 * A Dagger factory for the view model's key string, which forwards to KeyModule.provide. create
 * returns one shared instance held in InstanceHolder. get and the static provide both return the
 * key after a non-null check.
 */
package com.briritia.app.ui.transaction_history_filter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionHistoryFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionHistoryFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = TransactionHistoryFilterViewModel_HiltModules.KeyModule.provide();
    // Throws if the module method returns null, since a @Provides result is not allowed to be
    // null.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  // The JVM initialises INSTANCE only when create first touches this holder class.
  public static final class InstanceHolder {
    private static final TransactionHistoryFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionHistoryFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
