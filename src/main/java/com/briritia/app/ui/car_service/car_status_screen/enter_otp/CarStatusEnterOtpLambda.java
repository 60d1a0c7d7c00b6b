/*
 * Single-argument callback for the OTP step whose captured object is read by variant: variant 0
 * treats it as the OTP fragment and forwards an inquiry response, and any other variant treats it
 * as a Function1 and forwards the typed OTP string with it.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_otp;

import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse;

import kotlin.jvm.functions.Function1;

public final class CarStatusEnterOtpLambda implements Function1 {
    public final Object captured;
    public final int variant;

    public CarStatusEnterOtpLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CarStatusEnterOTPFragment$init$1$1.onInquiryResult((CarStatusEnterOTPFragment) this.captured, (CarStatusInquiryResponse) obj);
            default:
                return CarStatusEnterOTPScreenKt$CarStatusEnterOTPContent$2$1.onOtpChange((String) obj, (Function1) this.captured);
        }
    }
}
