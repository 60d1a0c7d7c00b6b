/*
 * Stateless callback that casts each incoming value to CarStatusEnterOTPEvent and passes it to the
 * OTP screen's singleton onEvent handler.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import kotlin.jvm.functions.Function1;

public final class CarStatusEnterOtpEventLambda implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        CarStatusEnterOTPEvent it = (CarStatusEnterOTPEvent) obj;
        return ComposableSingletons$CarStatusEnterOTPScreenKt$1.onEvent(it);
    }
}
