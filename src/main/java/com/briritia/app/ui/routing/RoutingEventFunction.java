/*
 * Adapts a one-argument Kotlin call: it casts the argument to RoutingEvent, forwards it to
 * handleRoutingEvent and returns that result.
 */
package com.briritia.app.ui.routing;

import kotlin.jvm.functions.Function1;

public final class RoutingEventFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$RoutingScreenKt$1.handleRoutingEvent((RoutingEvent) obj);
    }
}
