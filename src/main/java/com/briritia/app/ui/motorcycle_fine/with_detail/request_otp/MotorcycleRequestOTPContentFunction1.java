/*
 * Turns a stored object into a one-argument callback, with $arity choosing the target. A value of
 * 0 passes the argument as a String to handleTextChange, and 1 passes it to handleOtherTextChange.
 * Any other value casts $onEvent to a FocusRequester and passes the argument as a Boolean to
 * onFocusChanged.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;

public final class MotorcycleRequestOTPContentFunction1 implements Function1 {
    public final int $arity;
    public final Object $onEvent;

    public MotorcycleRequestOTPContentFunction1(Object onEvent, int arity) {
        this.$arity = arity;
        this.$onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.$arity) {
            default: {
                return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPContent$3$1.onFocusChanged((FocusRequester)this.$onEvent, (Boolean)object);
            }
            case 0: {
                Object callback = this.$onEvent;
                return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPContent$3$1.handleTextChange((String)object, (Function1)callback);
            }
            // Case 1 falls out of the switch to the handleOtherTextChange call; a $onEvent or
            // argument of the wrong type fails with ClassCastException.
            case 1: 
        }
        Object otherCallback = this.$onEvent;
        return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPContent$3$1.handleOtherTextChange((String)object, (Function1)otherCallback);
    }
}
