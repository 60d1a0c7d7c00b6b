/*
 * Packs two one-argument callbacks into one Function1 with a captured target. Kind 0 passes the
 * fragment target and a ReceiptInfo to showReceipt, and any other kind passes the query string and
 * the Function1 target to onQueryChange.
 */
package com.briritia.app.ui.transaction_history;

import com.briritia.app.domain.receipt.ReceiptInfo;

import kotlin.jvm.functions.Function1;

public final class TransactionHistoryFunction1 implements Function1 {
    public final int kind;
    public final Object target;

    public TransactionHistoryFunction1(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TransactionHistoryFragment$init$2.showReceipt((TransactionHistoryFragment) this.target, (ReceiptInfo) obj);
            default:
                // The target is cast here when invoke runs, not at construction, so a mismatched
                // target fails only on first use.
                Function1 function1 = (Function1) this.target;
                return TransactionHistoryScreenKt$TransactionHistoryContent$2.onQueryChange((String) obj, function1);
        }
    }
}
