/*
 * Makes SayyadColorsGuideViewModel reachable through Hilt's view model map. BindsModule, installed
 * in the view model component, binds the view model into the HiltViewModelMap under its fully
 * qualified class name. KeyModule, in the singleton component, contributes that same name to the
 * key set. The two string literals are identical, so renaming or moving the class means updating
 * both.
 */
package com.briritia.app.ui.receipt.sayyad_color_guide;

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
    topLevelClass = SayyadColorsGuideViewModel.class
)
public final class SayyadColorsGuideViewModel_HiltModules {
  private SayyadColorsGuideViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SayyadColorsGuideViewModel vm);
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
      return "com.briritia.app.ui.receipt.sayyad_color_guide.SayyadColorsGuideViewModel";
    }
  }
}
