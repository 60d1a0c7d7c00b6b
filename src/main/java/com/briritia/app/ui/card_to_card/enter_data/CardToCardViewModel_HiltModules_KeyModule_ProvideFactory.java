/*
 * Factory that yields the CardToCardViewModel key: get() forwards to the static provide(), which
 * calls KeyModule.provide() and rejects a null result before returning it; the factory holds no
 * state, so create() returns a single shared instance from InstanceHolder.
 */
package com.briritia.app.ui.card_to_card.enter_data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardToCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardToCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    String key = CardToCardViewModel_HiltModules.KeyModule.provide();
    // Throws NullPointerException if the module method returns null, instead of letting null enter
    // the key set.
    Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final CardToCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardToCardViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CardToCardViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
