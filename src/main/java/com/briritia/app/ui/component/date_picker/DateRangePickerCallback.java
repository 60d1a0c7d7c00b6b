/*
 * Casts both arguments of a two-argument Kotlin function to Long and forwards them to
 * onDateRangeChanged, returning its result.
 */
package com.briritia.app.ui.component.date_picker;

import kotlin.jvm.functions.Function2;

public final class DateRangePickerCallback implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$DateRangePickerKt$1.onDateRangeChanged((Long) obj, (Long) obj2);
    }
}
