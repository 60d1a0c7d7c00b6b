/*
 * Holds no state besides variant. Invoking it calls one of three argument-free onClick handlers.
 */
package com.briritia.app.ui.component;

import kotlin.jvm.functions.Function0;

// One class for several lambdas; variant picks which body runs.
public final class ComponentSwitchFunction0 implements Function0 {
    public final int variant;

    public ComponentSwitchFunction0(int i) {
        variant = i;
    }

    @Override
    public final Object invoke() {
        // 0 selects the CustomChips handler and 1 the CustomTab handler. Any other value,
        // negatives included, selects the EmptyResult handler.
        switch (variant) {
            case 0:
                return ComposableSingletons$CustomChipsKt$1.onClick();
            case 1:
                return ComposableSingletons$CustomTabKt$1.onClick();
            default:
                return ComposableSingletons$EmptyResultKt$1.onClick();
        }
    }
}
