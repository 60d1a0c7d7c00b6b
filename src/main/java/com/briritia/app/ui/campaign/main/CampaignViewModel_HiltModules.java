/*
 * Registers CampaignViewModel for Hilt's view model lookup through two modules installed in
 * ViewModelComponent. KeyModule adds the class name to the HiltViewModelMap key set, and
 * BindsModule maps the same name to the CampaignViewModel instance.
 */
package com.briritia.app.ui.campaign.main;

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
    topLevelClass = CampaignViewModel.class
)
public final class CampaignViewModel_HiltModules {
  private CampaignViewModel_HiltModules() {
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
      // would no longer line up.
      String _key = "com.briritia.app.ui.campaign.main.CampaignViewModel";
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
    @StringKey("com.briritia.app.ui.campaign.main.CampaignViewModel")
    public abstract ViewModel binds(CampaignViewModel vm);
  }
}
