/*
 * Supplies the view model key string from KeyModule.provide to the injection graph. It does so
 * through a stateless factory that is shared as one lazily created instance.
 */
package com.briritia.app.ui.card_to_card.card_list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null. Because that method returns a string literal, the
    // check always passes.
    return Preconditions.checkNotNullFromProvides(CardListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create first runs, and class initialisation
   * guarantees that creation happens once.
   */
  public static final class InstanceHolder {
    private static final CardListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static CardListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
