/*
 * One class serves two one-argument callbacks, chosen by the variant fixed at construction.
 * Variant 0 casts the argument to String for onValueChanged, and any other value casts it to
 * Boolean for onCheckedChange.
 */
package com.briritia.app.ui.component.number_input;

import kotlin.jvm.functions.Function1;

public final class NumberInputSwitchFunction implements Function1 {
    public final int variant;

    public NumberInputSwitchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$SteppableAmountInputKt$1.onValueChanged((String) obj);
            // Every variant except 0 lands here, so a String passed with variant 1 fails the
            // Boolean cast.
            default:
                return ComposableSingletons$SteppableAmountInputKt$1.onCheckedChange((Boolean) obj);
        }
    }
}
