/*
 * Registers RewardsViewModel for Hilt's view model lookup through two modules installed in
 * ViewModelComponent. KeyModule adds the class name to the HiltViewModelMap key set, and
 * BindsModule maps that same name to the RewardsViewModel instance.
 */
package com.briritia.app.ui.campaign.rewards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = RewardsViewModel.class
)
public final class RewardsViewModel_HiltModules {
  private RewardsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This literal must match the StringKey on binds below exactly, or the key set and the map
      // would not agree.
      String _key = "com.briritia.app.ui.campaign.rewards.RewardsViewModel";
      return _key;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.briritia.app.ui.campaign.rewards.RewardsViewModel")
    public abstract ViewModel binds(RewardsViewModel vm);
  }
}
