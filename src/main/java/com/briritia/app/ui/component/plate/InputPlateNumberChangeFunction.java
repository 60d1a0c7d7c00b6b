/*
 * Binds a Function1 callback and a PlateNumberInput so that a text change for one part is
 * forwarded together with both of them. Variant 0 goes to onFirstDigitChanged, 1 to
 * onAlphabeticPartChanged, and any other value to onSecondDigitChanged. Every branch casts the
 * argument to String, so non-String input throws ClassCastException whichever variant is set.
 */
package com.briritia.app.ui.component.plate;

import kotlin.jvm.functions.Function1;

public final class InputPlateNumberChangeFunction implements Function1 {
    public final Function1 callback;
    public final PlateNumberInput plateNumberInput;
    public final int variant;

    public InputPlateNumberChangeFunction(Function1 function1, PlateNumberInput plateNumberInput, int i) {
        this.variant = i;
        this.callback = function1;
        this.plateNumberInput = plateNumberInput;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return InputPlateNumberKt$InputPlateNumber$2.onFirstDigitChanged(this.callback, this.plateNumberInput, (String) obj);
            // Variant 1, not 2, selects the alphabetic part, so the variant numbers do not follow
            // the digit handlers in sequence.
            case 1:
                return InputPlateNumberKt$InputPlateNumber$2.onAlphabeticPartChanged(this.callback, this.plateNumberInput, (String) obj);
            default:
                return InputPlateNumberKt$InputPlateNumber$2.onSecondDigitChanged(this.callback, this.plateNumberInput, (String) obj);
        }
    }
}
