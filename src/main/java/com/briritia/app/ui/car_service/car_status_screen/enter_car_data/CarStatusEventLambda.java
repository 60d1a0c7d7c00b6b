/*
 * Stateless callback that casts each incoming value to CarStatusEvent and hands it to the screen's
 * singleton onEvent handler; any other type throws ClassCastException.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

import kotlin.jvm.functions.Function1;

public final class CarStatusEventLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CarStatusEvent it = (CarStatusEvent) obj;
        return ComposableSingletons$CarStatusScreenKt$2.onEvent(it);
    }
}
