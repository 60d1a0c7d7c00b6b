/*
 * Registers InvitationCodeViewModel with Hilt's view model lookup. KeyModule adds its full class
 * name to the key set in the activity-retained component, and BindsModule binds the view model
 * into the map in the view model component under that name.
 */
package com.briritia.app.ui.invitation_code;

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

@OriginatingElement(topLevelClass = InvitationCodeViewModel.class)
public final class InvitationCodeViewModel_HiltModules {
  private InvitationCodeViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey below and the class's full name; if the class is renamed or
      // moved, all three have to change together.
      return "com.briritia.app.ui.invitation_code.InvitationCodeViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.invitation_code.InvitationCodeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InvitationCodeViewModel vm);
  }
}
