/*
 * Forwards one argument to a radio-group or switch handler chosen by variant.
 */
package com.briritia.app.ui.component.button;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; variant picks which body runs.
public final class ButtonSwitchFunction1 implements Function1 {
    public final int variant;

    public ButtonSwitchFunction1(int i) {
        variant = i;
    }

    @Override
    public final Object invoke(Object var1) {
        switch (variant) {
            case 0:
                // Variant 0 passes an Integer index, and any other variant passes a Boolean. The
                // argument type must match the variant, or the cast fails.
                return ComposableSingletons$CustomRadioGroupKt$1.noOpIndexAction((Integer) var1);
            default:
                return ComposableSingletons$CustomSwitchKt$1.noOpToggleAction((Boolean) var1);
        }
    }
}
