/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to
 * DrivingLicenseNegativePointEvent and returns whatever ignoreEvent returns for it.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

import kotlin.jvm.functions.Function1;

public final class DrivingLicenseNegativePointEventFunction implements Function1 {
  @Override
  public final Object invoke(Object event) {
    return ComposableSingletons$DrivingLicenseNegativePointScreenKt$1.ignoreEvent((com.briritia.app.ui.driving_license_negative_point_inquiry.DrivingLicenseNegativePointEvent) event);
  }
}
