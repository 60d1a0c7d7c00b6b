/*
 * Adapts a Kotlin Function1 so each SetPasswordEvent it receives is passed to ignoreEvent, and
 * returns that result.
 */
package com.briritia.app.ui.authentication.set_password;

import kotlin.jvm.functions.Function1;

public final class SetPasswordEventFunction implements Function1 {
    @Override
    public final Object invoke(Object setPasswordEvent) {
        return ComposableSingletons$SetPasswordScreenKt$1.ignoreEvent((SetPasswordEvent) setPasswordEvent);
    }
}
