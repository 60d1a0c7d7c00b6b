/*
 * Supplies DrivingLicenseNegativePointViewModel instances to Dagger through the view model's
 * no-argument constructor.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DrivingLicenseNegativePointViewModel_Factory implements Factory<DrivingLicenseNegativePointViewModel> {
  /**
   * Each get call builds a new view model; only the factory object itself is shared.
   */
  @Override
  public DrivingLicenseNegativePointViewModel get() {
    return newInstance();
  }

  public static DrivingLicenseNegativePointViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrivingLicenseNegativePointViewModel newInstance() {
    return new DrivingLicenseNegativePointViewModel();
  }

  /**
   * The holder defers creating the shared factory until create first touches InstanceHolder, and
   * class initialization guarantees that creation runs once.
   */
  public static final class InstanceHolder {
    private static final DrivingLicenseNegativePointViewModel_Factory INSTANCE = new DrivingLicenseNegativePointViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
