package com.briritia.app.ui.receipt;

import kotlin.jvm.functions.Function1;

/** Dispatches to one of the receipt screen's event lambdas, chosen by {@code caseId}. */
public final class ReceiptScreenLambda implements Function1 {
    public final int caseId;

    public ReceiptScreenLambda(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 picks the first handler; any other caseId, negatives included, reaches the
        // second. A non-ReceiptEvent argument throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return ComposableSingletons$ReceiptScreenKt$1.handleEvent((ReceiptEvent) obj);
            default:
                return ComposableSingletons$ReceiptScreenKt$2.handleEvent((ReceiptEvent) obj);
        }
    }
}
