/*
 * Wraps the caller's submit callback so that each phone number string given to invoke is handed,
 * with that callback, to onPhoneNumberSubmit.
 */
package com.briritia.app.ui.offline_services.enter_phone_number;

import kotlin.jvm.functions.Function1;

public final class PhoneNumberSubmitFunction implements Function1 {
    public final Function1 onSubmit;

    public PhoneNumberSubmitFunction(Function1 onSubmit) {
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object invoke(Object p0) {
        return EnterPhoneNumberBottomSheetKt$EnterPhoneNumberBottomSheet$2.onPhoneNumberSubmit((String) p0, onSubmit);
    }
}
