/*
 * Routes a Boolean toggle value to one of four preview toggle handlers, picking the handler by the
 * variant fixed at construction, so one class serves several callbacks.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.with_detail_inquiry_result.component;

import kotlin.jvm.functions.Function1;

public final class CarFineBooleanLambda implements Function1 {
    public final int variant;

    public CarFineBooleanLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument and ClassCastException on any
        // value that is not a Boolean.
        boolean checked = ((Boolean) obj).booleanValue();
        // Variants 0 and 1 go to the detail-item preview handlers and 2 goes to the header-row
        // one; any other value, negative included, falls to the default branch.
        switch (this.variant) {
            case 0:
                return CarFineDetailItemKt$CarInquiryResultWithDetailItemPreview$1.onFirstToggle(checked);
            case 1:
                return CarFineDetailItemKt$CarInquiryResultWithDetailItemPreview$1.onSecondToggle(checked);
            case 2:
                return ComposableSingletons$CarHeaderRowKt$1.onFirstToggle(checked);
            default:
                return ComposableSingletons$CarHeaderRowKt$1.onSecondToggle(checked);
        }
    }
}
