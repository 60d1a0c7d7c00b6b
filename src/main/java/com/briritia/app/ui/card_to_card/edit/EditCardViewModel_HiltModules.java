/*
 * Registers EditCardViewModel with Hilt's view-model lookup in two parts: BindsModule puts the
 * instance into a map keyed by its class name in the view-model component, and KeyModule adds the
 * same name to a key set in the activity-retained component.
 */
package com.briritia.app.ui.card_to_card.edit;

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
    topLevelClass = EditCardViewModel.class
)
public final class EditCardViewModel_HiltModules {
  private EditCardViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.briritia.app.ui.card_to_card.edit.EditCardViewModel")
    public abstract ViewModel binds(EditCardViewModel vm);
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
      return "com.briritia.app.ui.card_to_card.edit.EditCardViewModel";
    }
  }
}
