/*
 * A stateless Function1 that casts its argument to CarFineDetailEvent, passes it to
 * handleEvent$lambda$0 and returns that function's result unchanged.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

import kotlin.jvm.functions.Function1;

// subtype of kotlin.jvm.functions.Function1
public final class CarFineDetailEventLambda implements Function1 {
  public CarFineDetailEventLambda() {
  }

  @Override
  public final Object invoke(Object obj) {
    return ComposableSingletons$CarFineDetailResultScreenKt$1.handleEvent$lambda$0((CarFineDetailEvent) obj);
  }
}
