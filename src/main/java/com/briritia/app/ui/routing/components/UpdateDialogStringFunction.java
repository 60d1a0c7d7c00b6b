/*
 * Adapts a one-argument call: it casts the argument to String and returns the result of
 * handleLinkClick for it.
 */
package com.briritia.app.ui.routing.components;

import kotlin.jvm.functions.Function1;

public final class UpdateDialogStringFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$UpdateDialogKt$2.handleLinkClick((String) obj);
    }
}
