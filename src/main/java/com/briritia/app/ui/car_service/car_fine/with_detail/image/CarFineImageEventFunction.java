/*
 * Casts the argument to CarFineImageEvent and forwards it to invoke$lambda$1; an argument of
 * another type throws ClassCastException.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image;

import kotlin.jvm.functions.Function1;

public final class CarFineImageEventFunction implements Function1 {
   @Override
   public final Object invoke(Object event) {
      return ComposableSingletons$CarFineImageScreenKt$1.invoke$lambda$1((CarFineImageEvent)event);
   }
}
