/*
 * Adapts a Kotlin one-argument function so that each call casts its argument to ProfileEvent and
 * forwards it to ComposableSingletons$ProfileScreenKt$1.onEvent.
 */
package com.briritia.app.ui.profile;

import kotlin.jvm.functions.Function1;

public final class ProfileScreenEventLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ProfileScreenKt$1.onEvent((ProfileEvent) obj);
    }
}
