/*
 * One Function1 class serves as four callbacks, chosen by the integer i fixed at construction:
 * national code entry, national code validation, phone number entry and phone number validation.
 * Each call casts the argument to String or Boolean and passes it, with the stored function, to
 * the matching handler.
 */
package com.briritia.app.ui.car_service.car_documents;

import kotlin.jvm.functions.Function1;

public final class CarDocumentsInquiryDispatcher implements Function1 {

    public final int i;

    public final Function1 function;

    public CarDocumentsInquiryDispatcher(Function1 function1, int i) {
        this.i = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any i other than 0, 1 or 2 takes the phone number validation branch. An argument of the
        // wrong type throws ClassCastException, and unboxing a null Boolean throws
        // NullPointerException.
        switch (this.i) {
            case 0:
                return CarDocumentsInquiryScreenKt$CarDocumentsInquiryContent$1.onNationalCodeEntered((String) obj, this.function);
            case 1:
                return CarDocumentsInquiryScreenKt$CarDocumentsInquiryContent$1.onNationalCodeValidation(this.function, ((Boolean) obj).booleanValue());
            case 2:
                return CarDocumentsInquiryScreenKt$CarDocumentsInquiryContent$1.onPhoneNumberEntered((String) obj, this.function);
            default:
                return CarDocumentsInquiryScreenKt$CarDocumentsInquiryContent$1.onPhoneNumberValidation(this.function, ((Boolean) obj).booleanValue());
        }
    }
}
