/*
 * Casts its argument to ChargeEvent and forwards it to onChargeEvent, returning that result.
 */
package com.briritia.app.ui.charge;

import kotlin.jvm.functions.Function1;

public final class ChargeEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$ChargeScreenKt$1.onChargeEvent((ChargeEvent)p0);
    }
}
