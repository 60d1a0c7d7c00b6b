/*
 * No-argument Kotlin function that calls one of three no-op lambdas from the share dialog's
 * singletons. Case 0 calls noOpThird, case 1 calls noOpFirst, and any other value calls
 * noOpSecond.
 */
package com.briritia.app.ui.receipt.components;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of the share dialog's no-argument lambdas, chosen by {@code caseId}. */
public final class ShareDialogLambda implements Function0 {
    public final int caseId;

    public ShareDialogLambda(int caseId) {
        this.caseId = caseId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        switch (caseId) {
            case 0:
                return ComposableSingletons$ShareDialogKt$2.noOpThird();
            case 1:
                return ComposableSingletons$ShareDialogKt$2.noOpFirst();
            // Covers caseId 2 and every value outside 0 and 1.
            default:
                return ComposableSingletons$ShareDialogKt$2.noOpSecond();
        }
    }
}
