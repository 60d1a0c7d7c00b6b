/*
 * One Function1 type serves four ActivePlatesContent callbacks, so a single class can stand in for
 * separate lambdas. The int fixed at construction decides which helper receives the value, and the
 * wrapped onEvent is forwarded to it.
 */
package com.briritia.app.ui.active_plates;

import kotlin.jvm.functions.Function1;

/* Shared callback class; the variant selects which content lambda receives the value. */
public final class ActivePlatesCallback implements Function1 {
    public final int variant;
    public final Function1 onEvent;

    public ActivePlatesCallback(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 routes a String to the first field helper, 1 a Boolean to the first checked
        // helper, 2 a String to the second field helper, and any other value, such as 3 or 7,
        // falls to the second checked helper. An argument of the wrong type throws
        // ClassCastException, and a null Boolean throws NullPointerException on unboxing.
        switch (this.variant) {
            case 0:
                return ActivePlatesScreenKt$ActivePlatesContent$1.onFirstFieldChanged((String) obj, this.onEvent);
            case 1: {
                boolean booleanValue = (Boolean) obj;
                return ActivePlatesScreenKt$ActivePlatesContent$1.onFirstCheckedChanged(this.onEvent, booleanValue);
            }
            case 2:
                return ActivePlatesScreenKt$ActivePlatesContent$1.onSecondFieldChanged((String) obj, this.onEvent);
            default: {
                boolean booleanValue = (Boolean) obj;
                return ActivePlatesScreenKt$ActivePlatesContent$1.onSecondCheckedChanged(this.onEvent, booleanValue);
            }
        }
    }
}
