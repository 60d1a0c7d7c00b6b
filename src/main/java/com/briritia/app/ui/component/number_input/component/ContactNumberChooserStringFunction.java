/*
 * Casts its single argument to String and forwards it to onNumberSelectedNoOp, returning that
 * call's result.
 */
package com.briritia.app.ui.component.number_input.component;

import kotlin.jvm.functions.Function1;

public final class ContactNumberChooserStringFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$ContactNumberChooserBottomSheetKt$2.onNumberSelectedNoOp((String) obj);
    }
}
