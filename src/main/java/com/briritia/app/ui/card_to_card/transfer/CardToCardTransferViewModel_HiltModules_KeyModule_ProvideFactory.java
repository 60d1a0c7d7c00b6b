/*
 * Supplies the key-set string from KeyModule.provide to Dagger. Both get and the static provide
 * return that string, and checkNotNullFromProvides raises an error if the module returns null.
 * create hands out one shared instance. That instance is held in a nested holder class, so it is
 * built on the first call to create.
 */
package com.briritia.app.ui.card_to_card.transfer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardToCardTransferViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // The instance and static paths return the same string.
    return provide();
  }

  public static CardToCardTransferViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardToCardTransferViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CardToCardTransferViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardToCardTransferViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
