/*
 * Registers the inquiry view model with Hilt in two parts that must agree. The binds module adds
 * the instance into the view model map inside the view-model component, keyed by its fully
 * qualified class name, and the key module adds the same name to the key set in the
 * activity-retained component.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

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
    topLevelClass = DrivingLicenseStatusInquiryViewModel.class
)
public final class DrivingLicenseStatusInquiryViewModel_HiltModules {
  private DrivingLicenseStatusInquiryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey here must match the string returned by KeyModule.provide exactly, or the key
     * set and the map fall out of step for this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(DrivingLicenseStatusInquiryViewModel vm);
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
      // Same class name as the binds key above; renaming or moving the class means updating both.
      return "com.briritia.app.ui.driving_license_status_inquiry.DrivingLicenseStatusInquiryViewModel";
    }
  }
}
