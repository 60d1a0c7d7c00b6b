/*
 * One-argument Kotlin function whose target is picked by caseId. Case 0 casts its argument to
 * ReceiptEvent and hands it to the footer's event handler. Any other case casts it to
 * LayoutCoordinates for the positioning callback, so the argument must match the chosen case or
 * the cast throws ClassCastException.
 */
package com.briritia.app.ui.receipt.components;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.briritia.app.ui.receipt.ReceiptEvent;

import kotlin.jvm.functions.Function1;

/** Dispatches to one of the footer buttons' one-argument lambdas, chosen by {@code caseId}. */
public final class FooterButtonsLambda implements Function1 {
    public final int caseId;

    public FooterButtonsLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                return ComposableSingletons$FooterButtonsKt$1.handleEvent((ReceiptEvent) p0);
            default:
                return FooterButtonsKt$FooterButtons$1$1$1.onPositioned((LayoutCoordinates) p0);
        }
    }
}
