/*
 * A one-argument function that casts its argument to RateUsEvent and forwards it to
 * ComposableSingletons$RateUsScreenKt$1.onEvent.
 */
package com.briritia.app.ui.rate_us;

import kotlin.jvm.functions.Function1;

public final class RateUsScreenEventLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$RateUsScreenKt$1.onEvent((RateUsEvent) obj);
    }
}
