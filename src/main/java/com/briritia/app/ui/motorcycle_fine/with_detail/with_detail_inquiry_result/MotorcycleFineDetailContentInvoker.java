/*
 * Adapts a two-argument Kotlin function to a static itemKey call: the first argument is cast to
 * Integer, the second to MotorcycleFineDetailDomainModel, and the key is returned unchanged.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result;

import com.briritia.app.domain.model.MotorcycleFineDetailDomainModel;

import kotlin.jvm.functions.Function2;

public final class MotorcycleFineDetailContentInvoker implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return MotorcycleFineDetailResultScreenKt$MotorcycleFineDetailContent$1.itemKey((Integer) p0,
                (MotorcycleFineDetailDomainModel) p1);
    }
}
