/*
 * A Function0 that dispatches on an integer tag between two no-argument callbacks of the OTP
 * screen. Tag 0 requests focus on a captured FocusRequester, and every other tag calls onSubmit
 * with a captured Function1.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// subtype of kotlin.jvm.functions.Function0
public final class CarFineRequestOTPThunk implements Function0 {
  public final int switchingField;

  /**
   * Must be a FocusRequester for tag 0 and a Function1 for any other tag, or the cast in invoke
   * fails.
   */
  public final Object capturedValue;

  public CarFineRequestOTPThunk(Object capturedValue, int switchingField) {
    this.switchingField = switchingField;
    this.capturedValue = capturedValue;
  }

  @Override
  public final Object invoke() {
    switch (switchingField) {
      case 0:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPContent$3$1.requestFocus((FocusRequester) this.capturedValue);
      default:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPContent$3$1.onSubmit((Function1) this.capturedValue);
    }
  }
}
