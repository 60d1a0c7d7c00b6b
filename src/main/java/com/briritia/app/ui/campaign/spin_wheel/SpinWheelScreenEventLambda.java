/*
 * Casts the single argument to SpinWheelEvent and returns the result of handleEvent on
 * ComposableSingletons$SpinWheelScreenKt$1.
 */
package com.briritia.app.ui.campaign.spin_wheel;

import kotlin.jvm.functions.Function1;

public final class SpinWheelScreenEventLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SpinWheelScreenKt$1.handleEvent((SpinWheelEvent) obj);
    }
}
