/*
 * Single-argument callback for the car status entry screen that forwards the incoming value,
 * together with one captured object, to a handler chosen by variant. For variants 0 through 4 the
 * captured object is cast to a Function1 and passed along with the value; any other variant casts
 * it to the inquiry fragment and passes an OTP request. A captured object of the wrong type throws
 * ClassCastException at the cast.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

import com.briritia.app.data.remote.car_status.otp.CarStatusInquiryRequestOtp;

import kotlin.jvm.functions.Function1;

public final class CarStatusContentLambda implements Function1 {
    public final Object captured;
    public final int variant;

    public CarStatusContentLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CarStatusScreenKt$CarStatusContent$2.onIndexSelected((Function1) this.captured, (Integer) obj);
            case 1:
                // Variants 1 to 3 pass the string before the captured callback, while variants 0
                // and 4 pass the callback first.
                String it = (String) obj;
                return CarStatusScreenKt$CarStatusContent$2.onFirstValueChange(it, (Function1) this.captured);
            case 2:
                return CarStatusScreenKt$CarStatusContent$2.onSecondValueChange((String) obj, (Function1) this.captured);
            case 3:
                return CarStatusScreenKt$CarStatusContent$2.onThirdValueChange((String) obj, (Function1) this.captured);
            case 4:
                return CarStatusScreenKt$CarStatusContent$2.onCheckedChange((Function1) this.captured, (Boolean) obj);
            default:
                return CarStatusInquiryFragment$init$1.onOtpRequest((CarStatusInquiryFragment) this.captured, (CarStatusInquiryRequestOtp) obj);
        }
    }
}
