/*
 * Adapts a three-argument Kotlin function call to ignoreFineInquiry, casting its arguments in
 * order to the no-detail inquiry request, CarDomainModel and Long; an argument of the wrong type
 * fails with ClassCastException.
 */
package com.briritia.app.ui.car_service;

import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest;
import com.briritia.app.domain.model.CarDomainModel;

import kotlin.jvm.functions.Function3;

public final class CarFineRequestFunction3 implements Function3 {
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ComposableSingletons$CarServicesScreenKt$1.ignoreFineInquiry((CarFineInquiryNoDetailRequest) p0, (CarDomainModel) p1, (Long) p2);
    }
}
