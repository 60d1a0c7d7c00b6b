/*
 * One-argument callback that casts its argument to MotorcycleFineDetailEvent and returns
 * ignoreEvent's result for it.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.with_detail_inquiry_result;

import kotlin.jvm.functions.Function1;

public final class MotorcycleFineDetailEventFunction1 implements Function1 {
    @Override
    public final Object invoke(Object object) {
        return ComposableSingletons$MotorcycleFineDetailResultScreenKt$1.ignoreEvent((MotorcycleFineDetailEvent)object);
    }
}
