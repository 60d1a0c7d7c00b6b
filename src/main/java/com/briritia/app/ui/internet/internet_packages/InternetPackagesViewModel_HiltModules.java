/*
 * Registers InternetPackagesViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the class name to the key set in the activity-retained component, and BindsModule puts the view
 * model into the map in the view model component under the same string. Hilt matches the two, so
 * the key-set string and the map key must stay identical to each other and to the class's full
 * name.
 */
package com.briritia.app.ui.internet.internet_packages;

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

@OriginatingElement(topLevelClass = InternetPackagesViewModel.class)
public final class InternetPackagesViewModel_HiltModules {
  private InternetPackagesViewModel_HiltModules() {}

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.briritia.app.ui.internet.internet_packages.InternetPackagesViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.internet.internet_packages.InternetPackagesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(InternetPackagesViewModel vm);
  }
}
