/*
 * Adapts a Kotlin one-argument function to Service values, casting each argument and returning the
 * result of ComposableSingletons$ExternalServiceItemKt$1.handleService.
 */
package com.briritia.app.ui.services.component;

import com.briritia.app.data.remote.home.response.Service;

import kotlin.jvm.functions.Function1;

public final class ExternalServiceItemFunction implements Function1 {
    @Override
    public final Object invoke(Object value) {
        final Service service = (Service) value;
        return ComposableSingletons$ExternalServiceItemKt$1.handleService(service);
    }

}
