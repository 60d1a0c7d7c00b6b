/*
 * Registers CarDocumentsViewModel for Hilt view model injection. BindsModule is installed in the
 * ViewModelComponent and puts the view model into the HiltViewModelMap, keyed by its fully
 * qualified class name. KeyModule is installed in the ActivityRetainedComponent and adds that same
 * name to the key set. Both strings must stay identical to each other and to the class name.
 */
package com.briritia.app.ui.car_service.car_documents;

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
    topLevelClass = CarDocumentsViewModel.class
)
public final class CarDocumentsViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two modules.
   */
  private CarDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_documents.CarDocumentsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarDocumentsViewModel vm);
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
      return "com.briritia.app.ui.car_service.car_documents.CarDocumentsViewModel";
    }
  }
}
