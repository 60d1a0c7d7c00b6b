/*
 * A stateless two-argument callback that forwards an Integer and a CarFineDetailDomainModel to the
 * detail content's itemKey function and returns the key it produces.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result;

import com.briritia.app.domain.model.CarFineDetailDomainModel;

import kotlin.jvm.functions.Function2;

// subtype of kotlin.jvm.functions.Function2
public final class CarFineDetailContentLambda implements Function2 {
  public CarFineDetailContentLambda() {
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return CarFineDetailResultScreenKt$CarFineDetailContent$1.itemKey((Integer) obj,
        (CarFineDetailDomainModel) obj2);
  }
}
