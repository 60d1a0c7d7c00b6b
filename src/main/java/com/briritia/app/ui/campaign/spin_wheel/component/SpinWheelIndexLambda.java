/*
 * Casts the single argument to Integer and returns emptyIndexAction's result; a non-Integer
 * argument throws ClassCastException.
 */
package com.briritia.app.ui.campaign.spin_wheel.component;

import kotlin.jvm.functions.Function1;

public final class SpinWheelIndexLambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$SpinWheelKt$1.emptyIndexAction((Integer) obj);
    }
}
