/*
 * Casts its single argument to ActivePlatesEvent and returns whatever handleEvent produces for it.
 */
package com.briritia.app.ui.active_plates;

import kotlin.jvm.functions.Function1;

public final class ActivePlatesEventHandler implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivePlatesScreenKt$1.handleEvent((ActivePlatesEvent) obj);
    }
}
