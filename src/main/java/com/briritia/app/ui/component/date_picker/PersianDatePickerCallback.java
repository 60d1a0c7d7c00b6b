/*
 * Implements a one-argument Kotlin function that casts its argument to PersianDatePickerController
 * and passes it to onControllerChanged. A wrong argument type throws ClassCastException before the
 * handler runs.
 */
package com.briritia.app.ui.component.date_picker;

import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import kotlin.jvm.functions.Function1;

public final class PersianDatePickerCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$PersianDatePickerKt$1.onControllerChanged((PersianDatePickerController) obj);
    }
}
