/*
 * Forwards an event, cast to EnterPhoneNumberEvent, to the phone entry screen's onEvent and
 * returns its result.
 */
package com.briritia.app.ui.hamrahi_packages.enter_phone_number;

import kotlin.jvm.functions.Function1;

public final class EnterPhoneNumberEventHandler implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$EnterPhoneNumberScreenKt$3.onEvent((EnterPhoneNumberEvent) p0);
    }
}
