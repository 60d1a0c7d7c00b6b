/*
 * A zero-argument function whose target is fixed at construction by variant: 0 forwards to
 * onConfirm, and any other value forwards to onDismiss.
 */
package com.briritia.app.ui.routing.components;

import kotlin.jvm.functions.Function0;

public final class UpdateDialogSwitchFunction implements Function0 {
    public final int variant;

    public UpdateDialogSwitchFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so variants 1 and -5 both reach onDismiss.
        switch (this.variant) {
            case 0:
                return ComposableSingletons$UpdateDialogKt$2.onConfirm();
            default:
                return ComposableSingletons$UpdateDialogKt$2.onDismiss();
        }
    }
}
