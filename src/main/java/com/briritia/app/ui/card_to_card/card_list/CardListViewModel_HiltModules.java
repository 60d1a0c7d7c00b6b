/*
 * Registers CardListViewModel with Hilt's view model lookup through two modules. One binds the
 * view model into a string-keyed map in the view model component. The other adds the same key to a
 * key set in the activity-retained component. Both use the view model's fully qualified class
 * name, so the two string literals must stay identical for the lookup to match.
 */
package com.briritia.app.ui.card_to_card.card_list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = CardListViewModel.class
)
public final class CardListViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the nested modules and cannot be
   * instantiated.
   */
  private CardListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.card_to_card.card_list.CardListViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CardListViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.card_to_card.card_list.CardListViewModel";
    }
  }
}
