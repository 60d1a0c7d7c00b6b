/*
 * Adapts a one-argument Kotlin function so each NationalCodePromptEvent passed in goes to
 * ignoreEvent, and returns that call's result.
 */
package com.briritia.app.ui.authentication.national_code;

import kotlin.jvm.functions.Function1;

public final class NationalCodeEventFunction implements Function1 {
    @Override
    public final Object invoke(Object nationalCodePromptEvent) {
        return ComposableSingletons$NationalCodePromptScreenKt$1.ignoreEvent((NationalCodePromptEvent) nationalCodePromptEvent);
    }
}
