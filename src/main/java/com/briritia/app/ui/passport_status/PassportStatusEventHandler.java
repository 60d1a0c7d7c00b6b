/*
 * Gives the passport status screen a Function1 that casts each argument to PassportStatusEvent,
 * hands it to ignoreEvent and returns that result.
 */
package com.briritia.app.ui.passport_status;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PassportStatusEventHandler implements Function1 {
    public PassportStatusEventHandler() {
    }

    @Override
    public final Object invoke(Object p1) {
        return ComposableSingletons$PassportStatusScreenKt$1.ignoreEvent((PassportStatusEvent)p1);
    }
}
