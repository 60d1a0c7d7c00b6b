/*
 * One Function1 class serves three different one-argument callbacks of the OTP request screen,
 * chosen by an integer tag fixed at construction. Tags 0 and 1 forward a String and a captured
 * Function1 to the field-change handlers. Any other tag forwards a Boolean and a captured
 * FocusRequester to the focus handler.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

// subtype of kotlin.jvm.functions.Function1
public final class CarFineRequestOTPLambda implements Function1 {
  public final int switchingField;

  /**
   * Its runtime type must match the tag: a Function1 for tags 0 and 1 and a FocusRequester
   * otherwise, or invoke throws ClassCastException.
   */
  public final Object capturedValue;

  public CarFineRequestOTPLambda(Object capturedValue, int switchingField) {
    this.switchingField = switchingField;
    this.capturedValue = capturedValue;
  }

  // switchingField selects which screen lambda this instance stands for
  @Override
  public final Object invoke(Object obj) {
    switch (switchingField) {
      case 0:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPContent$3$1.onFirstFieldValueChange((String) obj,
            (Function1) this.capturedValue);
      case 1:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPContent$3$1.onSecondFieldValueChange((String) obj,
            (Function1) this.capturedValue);
      default:
        // Every tag other than 0 and 1, for example 2 or -1, lands here.
        return CarFineRequestOTPScreenKt$CarFineRequestOTPContent$3$1.onFocusChange((FocusRequester) this.capturedValue,
            (Boolean) obj);
    }
  }
}
