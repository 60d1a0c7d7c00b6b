/*
 * Adapts three different String callbacks to one Function1 class by switching on which. target
 * carries the object each branch needs. Cases 0 and 1 cast target to Function1 and pass it,
 * together with the string, to two different screen lambdas. Any other value casts target to
 * CarFineImageFragment and calls the fragment's init lambda.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import kotlin.jvm.functions.Function1;

public final class CarFineImageDispatcher implements Function1 {
   // Selects which callback this instance stands for; target is the captured value it needs.
   public final int which;
   public final Object target;

   public CarFineImageDispatcher(Object target, int which) {
      this.which = which;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      // The value of which must match the type of target: a CarFineImageFragment passed with which
      // 0 or 1, or a Function1 passed with which 2, throws ClassCastException.
      switch (which) {
         case 0: {
            Function1 callback = (Function1)target;
            return CarFineImageScreenKt$CarFineImageContent$1$1$1$2.invoke$lambda$0((String)value, callback);
         }
         case 1: {
            Function1 callback = (Function1)target;
            return CarFineImageScreenKt$CarFineImageContent$1$1$1$3.invoke$lambda$0((String)value, callback);
         }
         default:
            return CarFineImageFragment$init$1$1.init$lambda$5$lambda$4((CarFineImageFragment)target, (String)value);
      }
   }
}
