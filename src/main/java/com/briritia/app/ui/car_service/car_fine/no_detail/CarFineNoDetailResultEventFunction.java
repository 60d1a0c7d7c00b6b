/*
 * Casts its argument to CarFineNoDetailInquiryResultEvent and forwards it to the preview lambda;
 * an argument of any other type throws ClassCastException.
 */
package com.briritia.app.ui.car_service.car_fine.no_detail;

import kotlin.jvm.functions.Function1;

public final class CarFineNoDetailResultEventFunction implements Function1 {
   @Override
   public final Object invoke(Object event) {
      return CarFineNoDetailInquiryResultScreenKt$CarFineNoDetailInquiryResultPreview$1.invoke$lambda$1((CarFineNoDetailInquiryResultEvent)event);
   }
}
