/*
 * Adapts a Kotlin one-argument function to ServicesEvent values, forwarding each to
 * ComposableSingletons$ServicesScreenKt$2.handleEvent.
 */
package com.briritia.app.ui.services;

import kotlin.jvm.functions.Function1;

public final class ServicesEventFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a ServicesEvent throws ClassCastException here, before the
        // handler runs.
        final ServicesEvent event = (ServicesEvent) value;
        return ComposableSingletons$ServicesScreenKt$2.handleEvent(event);
    }

}
