package com.briritia.app.ui.internet.component;

import com.briritia.app.data.remote.operator.SimCardType;

import kotlin.jvm.functions.Function1;

// Function1 adapter that forwards a SimCardType to the composable lambda.
public final class SimCardTypeSelectionFunction implements Function1 {
    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if anything but a SimCardType arrives.
        return ComposableSingletons$SimCardTypeSelectionKt$1.onSimCardTypeSelected((SimCardType) o);
    }
}
