/*
 * Adapts one wrapped callback into a Function1 whose single argument is routed to one of four emit
 * helpers on the inquiry screen's content lambda, with the helper chosen by the integer kind fixed
 * at construction.
 */
package com.briritia.app.ui.driving_license_status_inquiry;

import kotlin.jvm.functions.Function1;

public final class DrivingLicenseStatusInquiryCallback implements Function1 {
    // Selects which content lambda this instance forwards to.
    public final int kind;
    public final Function1 callback;

    public DrivingLicenseStatusInquiryCallback(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 0 casts the argument to String and passes it, with the wrapped callback, to
        // emitTextChange.
        if (i == 0) {
            return DrivingLicenseStatusInquiryScreenKt$DrivingLicenseStatusInquiryContent$1.emitTextChange((String) obj, this.callback);
        }
        // Kind 1 unboxes a Boolean for emitCheckedChange, kind 2 sends a String to
        // emitSecondaryTextChange, and any other value, negatives included, unboxes a Boolean for
        // emitSecondaryCheckedChange; an argument of the wrong type throws ClassCastException.
        if (i != 1) {
            if (i != 2) {
                return DrivingLicenseStatusInquiryScreenKt$DrivingLicenseStatusInquiryContent$1.emitSecondaryCheckedChange(this.callback, ((Boolean) obj).booleanValue());
            }
            return DrivingLicenseStatusInquiryScreenKt$DrivingLicenseStatusInquiryContent$1.emitSecondaryTextChange((String) obj, this.callback);
        }
        return DrivingLicenseStatusInquiryScreenKt$DrivingLicenseStatusInquiryContent$1.emitCheckedChange(this.callback, ((Boolean) obj).booleanValue());
    }
}
