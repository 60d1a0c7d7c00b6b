/*
 * Zero-argument callback that picks its action by kind.
 */
package com.briritia.app.ui.card_to_card.transfer.component;

import kotlin.jvm.functions.Function0;

public final class CardOtpFormSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;

    public CardOtpFormSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reaches onEmptyAction, because its empty case falls through past the switch.
        // Every other kind, for example 1, returns onButtonAction from the default branch.
        switch (this.kind) {
            default: {
                return ComposableSingletons$OtpButtonKt$1.onButtonAction();
            }
            case 0: 
        }
        return ComposableSingletons$CardOtpFormKt$1.onEmptyAction();
    }
}
