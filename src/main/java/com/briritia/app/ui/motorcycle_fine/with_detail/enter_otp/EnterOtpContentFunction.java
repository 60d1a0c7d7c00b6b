/*
 * Wraps a callback: each invoke casts its argument to String and passes it, with the wrapped
 * function, to the static onOtpChangedAction handler.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp;

import kotlin.jvm.functions.Function1;

public final class EnterOtpContentFunction implements Function1 {
    public final Function1 function;

    public EnterOtpContentFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument throws ClassCastException at this cast.
        return MotorcycleEnterOTPScreenKt$MotorcycleEnterOTPContent$3$1.onOtpChangedAction((String) obj, this.function);
    }
}
