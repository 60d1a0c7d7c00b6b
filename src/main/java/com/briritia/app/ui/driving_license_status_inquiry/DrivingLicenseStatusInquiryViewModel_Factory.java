/*
 * Dagger factory for the driving license inquiry view model, which takes no injected dependencies.
 * create hands back one shared factory, while each get call builds a fresh view model through
 * newInstance.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DrivingLicenseStatusInquiryViewModel_Factory implements Factory<DrivingLicenseStatusInquiryViewModel> {
  @Override
  public DrivingLicenseStatusInquiryViewModel get() {
    return newInstance();
  }

  public static DrivingLicenseStatusInquiryViewModel_Factory create() {
    // The holder class is initialized on first access, so the shared factory is created once,
    // lazily, by the JVM class-loading rules.
    return InstanceHolder.INSTANCE;
  }

  public static DrivingLicenseStatusInquiryViewModel newInstance() {
    // A new view model on every call; any sharing of instances is left to the view model store.
    return new DrivingLicenseStatusInquiryViewModel();
  }

  public static final class InstanceHolder {
    private static final DrivingLicenseStatusInquiryViewModel_Factory INSTANCE = new DrivingLicenseStatusInquiryViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
