/*
 * Forwards entered text, together with the stored Function1, to one of two handlers. invoke casts
 * its argument to String, so input that is not a String fails with ClassCastException.
 */
package com.briritia.app.ui.authentication.set_password;

import kotlin.jvm.functions.Function1;

public final class SetPasswordTextCallback implements Function1 {
    public final int kind;
    public final Function1 callback;

    public SetPasswordTextCallback(Function1 function1, int kind) {
        this.kind = kind;
        this.callback = function1;
    }

    // kind selects which text field handler receives the entered text
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SetPasswordScreenKt$SetPasswordScreenContent$1$1$1$1.dispatchPasswordEntered((String) obj, this.callback);
            // Any kind other than 0, not just 1, goes to the confirm-password handler.
            default:
                return SetPasswordScreenKt$SetPasswordScreenContent$1$1$1$1.dispatchConfirmPasswordEntered((String) obj, this.callback);
        }
    }
}
