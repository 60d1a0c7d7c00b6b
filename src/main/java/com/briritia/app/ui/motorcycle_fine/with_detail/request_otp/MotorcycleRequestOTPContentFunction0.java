/*
 * Turns a stored object into a no-argument callback, with $arity choosing the action. A value of 0
 * casts $onEvent to a FocusRequester and calls requestFocus, and any other value casts it to a
 * Function1 and calls dispatchEvent.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MotorcycleRequestOTPContentFunction0 implements Function0 {
    public final int $arity;
    public final Object $onEvent;

    public MotorcycleRequestOTPContentFunction0(Object onEvent, int arity) {
        this.$arity = arity;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Case 0 has no body, so it leaves the switch and reaches the requestFocus call below; a
        // $onEvent of the wrong type throws ClassCastException.
        switch (this.$arity) {
            default: {
                return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPContent$3$1.dispatchEvent((Function1)this.$onEvent);
            }
            case 0: 
        }
        return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPContent$3$1.requestFocus((FocusRequester)this.$onEvent);
    }
}
