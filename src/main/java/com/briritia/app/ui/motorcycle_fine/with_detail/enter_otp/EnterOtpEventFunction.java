/*
 * Stateless callback that casts each value to MotorcycleEnterOTPEvent and forwards it to the
 * static handleEvent, returning its result.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.enter_otp;

import kotlin.jvm.functions.Function1;

public final class EnterOtpEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$MotorcycleEnterOTPScreenKt$1.handleEvent((MotorcycleEnterOTPEvent) p0);
    }
}
