/*
 * Wraps a Function1 callback. By variant, it passes the argument together with that callback to
 * onNameChanged as a String (variant 0) or to onDefaultChecked as an unboxed Boolean (any other
 * value).
 */
package com.briritia.app.ui.component.plate;

import kotlin.jvm.functions.Function1;

public final class AddPlateFormSwitchFunction implements Function1 {
    public final Function1 callback;
    public final int variant;

    public AddPlateFormSwitchFunction(Function1 function1, int i) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return AddPlateFormKt$AddPlateForm$2.onNameChanged((String) obj, this.callback);
            default:
                // booleanValue() throws NullPointerException on a null argument, and the cast
                // throws ClassCastException on a non-Boolean one.
                return AddPlateFormKt$AddPlateForm$2.onDefaultChecked(this.callback, ((Boolean) obj).booleanValue());
        }
    }
}
