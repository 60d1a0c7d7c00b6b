/*
 * Wraps ignoreEvent as a Function1. The argument is cast to ChargePackagesEvent, so any other type
 * throws ClassCastException.
 */
package com.briritia.app.ui.charge.charge_packages;

import kotlin.jvm.functions.Function1;

public final class ChargePackagesEventHandler implements Function1 {
    @Override
    public final Object invoke(Object var1) {
        return ComposableSingletons$ChargePackagesBottomSheetKt$2.ignoreEvent((ChargePackagesEvent) var1);
    }
}
