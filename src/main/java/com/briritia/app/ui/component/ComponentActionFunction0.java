/*
 * Stores an untyped value and a second function. On invocation it casts both to the types the
 * selected handler needs, then calls that handler.
 */
package com.briritia.app.ui.component;

import androidx.compose.runtime.MutableState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for several lambdas; variant picks which body runs.
public final class ComponentActionFunction0 implements Function0 {
    public final int variant;
    public final Object value;
    public final Function function;

    public ComponentActionFunction0(int i, Object o, Function function) {
        variant = i;
        value = o;
        this.function = function;
    }

    @Override
    public final Object invoke() {
        // Variants 0 and 1 go to the confirm and dismiss handlers of
        // CustomDialogKt$CustomDialog$11, and 2 and 3 go to those of
        // CustomDialogKt$CustomDialog$4. In all four cases, value and function must both be
        // Function0.
        switch (variant) {
            case 0:
                return CustomDialogKt$CustomDialog$11.onConfirmClick((Function0) value, (Function0) function);
            case 1:
                return CustomDialogKt$CustomDialog$11.onDismissClick((Function0) value, (Function0) function);
            case 2:
                return CustomDialogKt$CustomDialog$4.onConfirmClick((Function0) value, (Function0) function);
            case 3:
                return CustomDialogKt$CustomDialog$4.onDismissClick((Function0) value, (Function0) function);
            default:
                // Any other variant treats value as a MutableState and function as a Function1 for
                // clearText. A mismatched type fails with ClassCastException.
                return CustomTextInputKt$CustomTextInput$11.clearText((MutableState) value, (Function1) function);
        }
    }
}
