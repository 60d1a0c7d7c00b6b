/*
 * Routes four input callbacks of the passport status form through one Function1 class, picked by
 * the kind given at construction. Kinds 0 and 2 take the entered national code or phone number as
 * a String, and kinds 1 and 3 take its validity as a Boolean. Each case passes the value, together
 * with the stored function, to the matching static handler.
 */
package com.briritia.app.ui.passport_status;

import kotlin.jvm.functions.Function1;

public final class PassportStatusContentHandler implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 function;

    public /* synthetic */ PassportStatusContentHandler(Function1 function1, int index) {
        this.kind = index;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0:
                return PassportStatusScreenKt$PassportStatusContent$1.nationalCodeEnteredHandler((String)p, this.function);
            case 1:
                return PassportStatusScreenKt$PassportStatusContent$1.nationalCodeValidationHandler(this.function, (Boolean)p);
            case 2:
                return PassportStatusScreenKt$PassportStatusContent$1.phoneNumberEnteredHandler((String)p, this.function);
            // Every kind above 2 reaches the phone number validation handler, not only 3.
            default:
                return PassportStatusScreenKt$PassportStatusContent$1.phoneNumberValidationHandler(this.function, (Boolean)p);
        }
    }
}
