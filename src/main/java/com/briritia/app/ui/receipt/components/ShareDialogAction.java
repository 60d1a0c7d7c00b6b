/*
 * Holds a share action, a dismiss callback and a caseId. On invoke it passes both callbacks to the
 * share dialog's forwarder, using text sharing for case 0 and image sharing for any other value.
 */
package com.briritia.app.ui.receipt.components;

import kotlin.jvm.functions.Function0;

/** Dispatches a share dialog action to its forwarder, chosen by {@code caseId}. */
public final class ShareDialogAction implements Function0 {
    public final Function0 action;
    public final Function0 onShareTextDismiss;
    public final int caseId;

    /**
     * Stores function0 as action and function02 as onShareTextDismiss; swapping them at a call
     * site would swap their roles in the forwarder.
     */
    public ShareDialogAction(Function0 function0, Function0 function02, int caseId) {
        this.caseId = caseId;
        this.action = function0;
        this.onShareTextDismiss = function02;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        Function0 onShareTextDismiss = this.onShareTextDismiss;
        Function0 function0 = this.action;
        switch (caseId) {
            case 0:
                return ShareDialogKt$ShareDialog$1.shareTextActionForwarder(function0, onShareTextDismiss);
            default:
                return ShareDialogKt$ShareDialog$1.shareImageActionForwarder(function0, onShareTextDismiss);
        }
    }
}
