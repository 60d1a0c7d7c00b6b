/*
 * Factory that exposes the key module's view model name as a Dagger binding. get and the static
 * provide both return that name after a null check, and create always returns one shared instance.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingLicenseStatusInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrivingLicenseStatusInquiryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returned null, so
    // a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DrivingLicenseStatusInquiryViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Holder idiom: the instance is built lazily, once, when create first touches this class.
     */
    private static final DrivingLicenseStatusInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingLicenseStatusInquiryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
