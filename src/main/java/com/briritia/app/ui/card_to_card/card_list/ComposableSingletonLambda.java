/*
 * Zero-argument callbacks with no captured state. They forward to no-op action and dismiss
 * handlers in two ComposableSingletons classes, picked by index.
 */
package com.briritia.app.ui.card_to_card.card_list;

import kotlin.jvm.functions.Function0;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class ComposableSingletonLambda implements Function0 {
    public final int lambdaIndex;

    public ComposableSingletonLambda(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke() {
        // Indices 0 and 2 select action handlers, and 1 selects a dismiss handler. Any other
        // index, including negatives, runs the last dismiss handler.
        switch (this.lambdaIndex) {
            case 0:
                return ComposableSingletons$CardsBottomSheetKt$2.noOpAction();
            case 1:
                return ComposableSingletons$CardsBottomSheetKt$2.noOpDismiss();
            case 2:
                return ComposableSingletons$CardsBottomSheetKt$3.noOpAction();
            default:
                return ComposableSingletons$CardsBottomSheetKt$3.noOpDismiss();
        }
    }
}
