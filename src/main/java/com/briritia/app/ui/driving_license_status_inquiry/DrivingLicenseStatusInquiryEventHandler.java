/*
 * Function1 that casts its argument to DrivingLicenseStatusInquiryEvent, hands it to the screen
 * singleton's onEvent and returns that result; any other argument type throws ClassCastException.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

import kotlin.jvm.functions.Function1;

public final class DrivingLicenseStatusInquiryEventHandler implements Function1 {
    public DrivingLicenseStatusInquiryEventHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$DrivingLicenseStatusInquiryScreenKt$1.onEvent((DrivingLicenseStatusInquiryEvent) obj);
    }
}
