/*
 * Single-argument function object that casts its argument to FreewayTollEvent, passes it to
 * onEventDefault and returns that result.
 */
package com.briritia.app.ui.car_service.freeway_toll;

import kotlin.jvm.functions.Function1;

public final class FreewayTollEventHandler implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$FreewayTollScreenKt$1.onEventDefault((FreewayTollEvent) obj);
    }
}
