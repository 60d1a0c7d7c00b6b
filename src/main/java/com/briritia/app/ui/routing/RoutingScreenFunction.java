/*
 * A zero-argument Kotlin function whose every call returns the result of noOpAction.
 */
package com.briritia.app.ui.routing;

import kotlin.jvm.functions.Function0;

public final class RoutingScreenFunction implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$RoutingScreenKt$1.noOpAction();
    }
}
