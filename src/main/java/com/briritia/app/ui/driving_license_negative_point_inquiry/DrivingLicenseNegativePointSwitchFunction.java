/*
 * Routes a single value to one of six content handlers chosen by a fixed kind code, so one
 * Function1 class can serve several input fields.
 */
package com.briritia.app.ui.driving_license_negative_point_inquiry;

import kotlin.jvm.functions.Function1;

public final class DrivingLicenseNegativePointSwitchFunction implements Function1 {
  /**
   * Selects the handler: 0 national code entered, 1 national-code validation, 2 phone entered, 3
   * phone validation, 4 license number entered, any other value license-number validation.
   */
  public final int kind;

  public final Function1 callback;

  public DrivingLicenseNegativePointSwitchFunction(Function1 callback, int kind) {
    this.kind = kind;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object value) {
    // Kinds 0, 2 and 4 cast value to String; 1, 3 and every other kind cast it to Boolean, so a
    // value of the other type throws ClassCastException. The entered handlers take (value,
    // callback), the validation handlers take (callback, value).
    switch (kind) {
      case 0:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onNationalCodeEntered((java.lang.String) value, callback);
      case 1:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onNationalCodeValidation(callback, (java.lang.Boolean) value);
      case 2:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onPhoneNumberEntered((java.lang.String) value, callback);
      case 3:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onPhoneNumberValidation(callback, (java.lang.Boolean) value);
      case 4:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onDrivingLicenseNumberEntered((java.lang.String) value, callback);
      default:
      return DrivingLicenseNegativePointScreenKt$DrivingLicenseNegativePointContent$1.onDrivingLicenseNumberValidation(callback, (java.lang.Boolean) value);
    }
  }
}
