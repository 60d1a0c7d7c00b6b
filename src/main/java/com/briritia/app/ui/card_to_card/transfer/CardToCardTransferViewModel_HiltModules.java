/*
 * Registers CardToCardTransferViewModel with Hilt's ViewModel lookup in two halves. KeyModule adds
 * the class's fully qualified name to the key set in the activity-retained component. BindsModule
 * maps the same string to the ViewModel binding in the ViewModel component. The two strings must
 * stay identical, or the key and the binding would not match.
 */
package com.briritia.app.ui.card_to_card.transfer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CardToCardTransferViewModel.class
)
public final class CardToCardTransferViewModel_HiltModules {
  private CardToCardTransferViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on binds below, character for character.
      return "com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger binds the concrete ViewModel as its ViewModel supertype under the key
     * below.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardToCardTransferViewModel vm);
  }
}
