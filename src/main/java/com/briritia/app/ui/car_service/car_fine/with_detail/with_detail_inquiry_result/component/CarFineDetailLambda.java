/*
 * Zero-argument click callback that forwards to one of two onClick handlers; variant 0 picks the
 * detail-item preview handler and every other value picks the fine-details one.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component;

import kotlin.jvm.functions.Function0;

public final class CarFineDetailLambda implements Function0 {
    public final int variant;

    public CarFineDetailLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CarFineDetailItemKt$CarInquiryResultWithDetailItemPreview$1.onClick();
            default:
                return ComposableSingletons$CarFineDetailsKt$1.onClick();
        }
    }
}
