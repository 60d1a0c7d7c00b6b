/*
 * Returns the result of one of four static emptyAction calls, picked by the index stored at
 * construction, so one class can stand in for several no-argument callbacks.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result.component;

import kotlin.jvm.functions.Function0;

public final class ComposableSingletonGetter implements Function0 {
    /**
     * Fixed for the object's lifetime; each invoke reads it to choose the target.
     */
    public final int index;

    public ComposableSingletonGetter(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ComposableSingletons$DownloadImageButtonKt$1.emptyAction();
            case 1:
                return ComposableSingletons$FineDetailsKt$1.emptyAction();
            case 2:
                return ComposableSingletons$TotalAmountFooterKt$1.emptyAction();
            // Any index other than 0, 1 or 2 lands here, so an unexpected value still returns a
            // result instead of failing.
            default:
                return MotorcycleFineDetailItemKt$MotorcycleInquiryResultWithDetailItemPreview$1.emptyAction();
        }
    }
}
