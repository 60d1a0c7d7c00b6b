/*
 * One-argument callback whose $arity picks the action: 0 hands a MotorcycleRequestOTPEvent to
 * discardEvent, 1 passes a NavOptionsBuilder to configureNavOptions, and any other value passes a
 * PopUpToBuilder to configurePopUpTo, returning that call's result.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.request_otp;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class MotorcycleRequestOTPFunction1 implements Function1 {
    public final int $arity;

    public MotorcycleRequestOTPFunction1(int arity) {
        this.$arity = arity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to the type the chosen branch expects, so a mismatch throws
        // ClassCastException.
        switch (this.$arity) {
            default:
                return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPScreen$1$1.configurePopUpTo((PopUpToBuilder)object);
            case 0:
                return ComposableSingletons$MotorcycleRequestOTPScreenKt$1.discardEvent((MotorcycleRequestOTPEvent)object);
            case 1: 
                return MotorcycleRequestOTPScreenKt$MotorcycleRequestOTPScreen$1$1.configureNavOptions((NavOptionsBuilder)object);
        }
    }
}
