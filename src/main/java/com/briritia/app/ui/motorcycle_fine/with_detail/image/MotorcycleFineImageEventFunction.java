/*
 * Stateless callback that casts each value to MotorcycleFineImageEvent and forwards it to the
 * static handleEvent, returning its result.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

import kotlin.jvm.functions.Function1;

public final class MotorcycleFineImageEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MotorcycleFineImageScreenKt$1.handleEvent((MotorcycleFineImageEvent) p0);
    }
}
