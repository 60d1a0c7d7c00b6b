/*
 * Turns one footer button click into a call on the shared event callback. Each instance pairs the
 * onEvent function with a caseId. invoke passes onEvent to the click handler for return (0), share
 * (1) or repeat transaction (2); any other value goes to the color guide handler.
 */
package com.briritia.app.ui.receipt.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dispatches a footer button click to its handler, chosen by {@code caseId}. */
public final class FooterButtonsAction implements Function0 {
    public final int caseId;
    public final Function1 onEvent;

    public FooterButtonsAction(Function1 onEvent, int caseId) {
        this.caseId = caseId;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        Function1 onEvent = this.onEvent;
        switch (caseId) {
            case 0:
                return FooterButtonsKt$FooterButtons$1$1$1.onReturnButtonClicked(onEvent);
            case 1:
                return FooterButtonsKt$FooterButtons$1$1$2.onShareButtonClicked(onEvent);
            case 2:
                return FooterButtonsKt$FooterButtons$1$1$3.onRepeatTransactionButtonClicked(onEvent);
            // A caseId outside 0 to 2 falls through to the color guide handler rather than
            // failing.
            default:
                return FooterButtonsKt$FooterButtons$1$1$4.onColorGuideButtonClicked(onEvent);
        }
    }
}
