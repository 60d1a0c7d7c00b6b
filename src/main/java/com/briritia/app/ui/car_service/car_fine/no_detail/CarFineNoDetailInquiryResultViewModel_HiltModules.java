/*
 * Registers CarFineNoDetailInquiryResultViewModel with Hilt through two Dagger modules that both
 * use the view model's fully qualified class name as a string key. BindsModule is installed in
 * ViewModelComponent and puts the view model into the @HiltViewModelMap map under that key.
 * KeyModule is installed in ActivityRetainedComponent and adds the same string to the
 * @HiltViewModelMap.KeySet set. The private constructors prevent instances of the holder and of
 * each module.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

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
    topLevelClass = CarFineNoDetailInquiryResultViewModel.class
)
public final class CarFineNoDetailInquiryResultViewModel_HiltModules {
  private CarFineNoDetailInquiryResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey literal must equal the string KeyModule.provide returns, because the map entry
     * and the key set are matched by this text.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CarFineNoDetailInquiryResultViewModel vm);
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
      // If the class is renamed or moved, both copies of this literal have to change together.
      return "com.briritia.app.ui.car_service.car_fine.no_detail.CarFineNoDetailInquiryResultViewModel";
    }
  }
}
