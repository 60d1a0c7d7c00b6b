/*
 * Takes no arguments and returns whatever emptyAction on ComposableSingletons$SpinWheelKt$1
 * returns.
 */
package com.briritia.app.ui.campaign.spin_wheel.component;

import kotlin.jvm.functions.Function0;

public final class SpinWheelComposableLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$SpinWheelKt$1.emptyAction();
    }
}
