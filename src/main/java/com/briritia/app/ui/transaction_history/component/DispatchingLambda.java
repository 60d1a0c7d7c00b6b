/*
 * A Kotlin Function1 whose constructor integer picks the body. Kind 0 casts the argument to
 * TransactionHistoryEvent and returns onEvent's result; any other kind casts it to Transaction and
 * returns onTransactionClick's result.
 */
package com.briritia.app.ui.transaction_history.component;

import com.briritia.app.data.model.Transaction;
import com.briritia.app.ui.transaction_history.TransactionHistoryEvent;

import kotlin.jvm.functions.Function1;

public final class DispatchingLambda implements Function1 {
    // Selects which lambda body this instance runs
    public final int switching_field;

    public DispatchingLambda(int kind) {
        this.switching_field = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$TransactionHistoryListKt$1.onEvent((TransactionHistoryEvent) obj);
            // Every kind other than 0 ends up here, so the argument must be a Transaction or the
            // cast throws ClassCastException.
            default:
                return ComposableSingletons$TransactionItemKt$1.onTransactionClick((Transaction) obj);
        }
    }
}
