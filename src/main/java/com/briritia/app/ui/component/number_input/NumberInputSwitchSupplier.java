/*
 * Supplies one of three zero-argument callbacks, selected by the constructor's variant: 0 calls
 * onEditFinished, 1 calls onPrimaryAction, and every other value calls onSecondaryAction.
 */
package com.briritia.app.ui.component.number_input;

import kotlin.jvm.functions.Function0;

public final class NumberInputSwitchSupplier implements Function0 {
    public final int variant;

    public NumberInputSwitchSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$SteppableAmountInputKt$1.onEditFinished();
            case 1:
                return ComposableSingletons$SteppableAmountInputKt$1.onPrimaryAction();
            // Catches 2 and any other value, including negatives.
            default:
                return ComposableSingletons$SteppableAmountInputKt$1.onSecondaryAction();
        }
    }
}
