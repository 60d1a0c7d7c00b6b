/*
 * Zero-argument callback whose untyped target is read according to variant: 0 treats it as a
 * Function1 handed to invokeCallback, and any other value treats it as a MutableState handed to
 * updateState. The constructor does not check the target, so a mismatch between target type and
 * variant throws ClassCastException only when invoke runs.
 */
package com.briritia.app.ui.component.number_input;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NumberTextInputSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public NumberTextInputSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NumberTextInputKt$NumberTextInput$17.invokeCallback((Function1) this.target);
            default:
                return NumberTextInputKt$NumberTextInput$17.updateState((MutableState) this.target);
        }
    }
}
