/*
 * Routes one-argument callbacks for the OTP form to one of three handlers, chosen by kind.
 */
package com.briritia.app.ui.card_to_card.transfer.component;

import kotlin.jvm.functions.Function1;

public final class CardOtpFormFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public CardOtpFormFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {
        // kind 0 passes the first string value and kind 1 the second. Any other kind falls out of
        // the switch and expects a Boolean, so a non-Boolean argument there throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                return ComposableSingletons$CardOtpFormKt$1.onFirstValueChange((String)object);
            }
            case 1: {
                return ComposableSingletons$CardOtpFormKt$1.onSecondValueChange((String)object);
            }
        }
        return ComposableSingletons$CardOtpFormKt$1.onFlagChange((Boolean)object);
    }
}
