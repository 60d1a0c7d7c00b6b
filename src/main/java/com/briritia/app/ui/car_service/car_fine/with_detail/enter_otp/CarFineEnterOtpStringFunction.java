/*
 * Casts the argument to String and forwards it to invoke$lambda$0; an argument that is not a
 * String throws ClassCastException.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp;

import kotlin.jvm.functions.Function1;

public final class CarFineEnterOtpStringFunction implements Function1 {
   @Override
   public final Object invoke(Object value) {
      return ComposableSingletons$CarFineEnterOTPScreenKt$1.invoke$lambda$0((String)value);
   }
}
