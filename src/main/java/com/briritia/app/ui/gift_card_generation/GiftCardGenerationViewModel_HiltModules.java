/*
 * Registers GiftCardGenerationViewModel with Hilt in two halves that share one string key, the
 * class's fully qualified name. BindsModule puts the ViewModel into the ViewModel component's map
 * under that key. KeyModule adds the same string to a singleton-wide set. The two literals must
 * stay identical for the lookup to match.
 */
package com.briritia.app.ui.gift_card_generation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = GiftCardGenerationViewModel.class
)
public final class GiftCardGenerationViewModel_HiltModules {
  /**
   * The private constructor exists because the class only groups the two nested modules.
   */
  private GiftCardGenerationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.gift_card_generation.GiftCardGenerationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GiftCardGenerationViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.gift_card_generation.GiftCardGenerationViewModel";
    }
  }
}
