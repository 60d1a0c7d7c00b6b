/*
 * Casts the three arguments to Integer and forwards them, in the same order, to
 * onPersianDateChanged; a non-Integer argument throws ClassCastException.
 */
package com.briritia.app.ui.component.date_picker;

import kotlin.jvm.functions.Function3;

public final class PersianDatePickerDateCallback implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletons$PersianDatePickerKt$1.onPersianDateChanged((Integer) obj, (Integer) obj2, (Integer) obj3);
    }
}
