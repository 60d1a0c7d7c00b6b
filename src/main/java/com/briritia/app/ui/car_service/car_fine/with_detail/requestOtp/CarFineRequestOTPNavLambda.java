/*
 * One Function1 class dispatches on an integer tag to one of three navigation callbacks. Tag 0
 * configures a PopUpToBuilder, tag 1 configures a NavOptionsBuilder, and any other tag passes a
 * CarFineRequestOTPEvent to discardEvent. Unlike the sibling classes, it captures no value.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.requestOtp;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

// subtype of kotlin.jvm.functions.Function1
public final class CarFineRequestOTPNavLambda implements Function1 {
  public final int switchingField;

  public CarFineRequestOTPNavLambda(int switchingField) {
    this.switchingField = switchingField;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is cast to the type that case expects, so pairing a tag with the wrong argument
    // type throws ClassCastException.
    switch (switchingField) {
      case 0:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPScreen$1$1.configurePopUpTo((PopUpToBuilder) obj);
      case 1:
        return CarFineRequestOTPScreenKt$CarFineRequestOTPScreen$1$1.configureNavOptions((NavOptionsBuilder) obj);
      default:
        return ComposableSingletons$CarFineRequestOTPScreenKt$1.discardEvent((CarFineRequestOTPEvent) obj);
    }
  }
}
