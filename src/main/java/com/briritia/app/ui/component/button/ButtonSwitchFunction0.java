/*
 * Routes an argument-free call to one of four noOpAction methods by variant, one method for each
 * button component.
 */
package com.briritia.app.ui.component.button;

import kotlin.jvm.functions.Function0;

// One class for several lambdas; variant picks which body runs.
public final class ButtonSwitchFunction0 implements Function0 {
    public final int variant;

    public ButtonSwitchFunction0(int i) {
        variant = i;
    }

    @Override
    public final Object invoke() {
        // 0 is CustomButton, 1 CustomOutlineButton and 2 CustomRadioButton. Any other value,
        // negatives included, falls through to PressButton.
        switch (variant) {
            case 0:
                return ComposableSingletons$CustomButtonKt$1.noOpAction();
            case 1:
                return ComposableSingletons$CustomOutlineButtonKt$1.noOpAction();
            case 2:
                return ComposableSingletons$CustomRadioButtonKt$1.noOpAction();
            default:
                return ComposableSingletons$PressButtonKt$1.noOpAction();
        }
    }
}
