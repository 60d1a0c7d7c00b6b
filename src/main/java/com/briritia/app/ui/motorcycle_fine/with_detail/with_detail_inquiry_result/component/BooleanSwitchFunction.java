/*
 * Routes a one-argument boolean callback to one of four toggle handlers, chosen by the index fixed
 * at construction; the handler's result is returned as the function result.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component;

import kotlin.jvm.functions.Function1;

public final class BooleanSwitchFunction implements Function1 {
    /**
     * Selects the handler: 0 and 1 go to the header-row handlers, 2 and any other value to the
     * preview handlers.
     */
    public final int index;

    public BooleanSwitchFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxing means a null argument throws NullPointerException before any handler runs.
        boolean value = (Boolean) p0;
        switch (index) {
            case 0:
                return ComposableSingletons$HeaderRowKt$1.onToggle(value);
            case 1:
                return ComposableSingletons$HeaderRowKt$1.onSecondaryToggle(value);
            case 2:
                return MotorcycleFineDetailItemKt$MotorcycleInquiryResultWithDetailItemPreview$1.onToggle(value);
            // Covers index 3 and also every other value outside 0 to 2, negatives included.
            default:
                return MotorcycleFineDetailItemKt$MotorcycleInquiryResultWithDetailItemPreview$1.onSecondaryToggle(value);
        }
    }
}
