/*
 * Adapts one of two no-argument lambdas to Function0, choosing by the value of which passed at
 * construction.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.enter_otp;

import kotlin.jvm.functions.Function0;

public final class CarFineEnterOtpSupplier implements Function0 {
   // Selects which no-argument callback this instance stands for.
   public final int which;

   public CarFineEnterOtpSupplier(int which) {
      this.which = which;
   }

   @Override
   public final Object invoke() {
      // Only 0 reaches invoke$lambda$2; every other value, including negative ones, falls through
      // to invoke$lambda$1.
      switch (which) {
         case 0:
            return ComposableSingletons$CarFineEnterOTPScreenKt$1.invoke$lambda$2();
         default:
            return ComposableSingletons$CarFineEnterOTPScreenKt$1.invoke$lambda$1();
      }
   }
}
