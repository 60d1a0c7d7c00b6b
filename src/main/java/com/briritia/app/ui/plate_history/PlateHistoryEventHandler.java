/*
 * Casts each incoming object to PlateHistoryEvent and forwards it to onEvent on
 * ComposableSingletons$PlateHistoryScreenKt$1, returning that result.
 */
package com.briritia.app.ui.plate_history;

import kotlin.jvm.functions.Function1;

public final class PlateHistoryEventHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$PlateHistoryScreenKt$1.onEvent((PlateHistoryEvent) obj);
    }
}
