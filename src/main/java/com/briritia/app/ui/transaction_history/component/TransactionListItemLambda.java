/*
 * A Kotlin Function2 that casts its two arguments to an Integer and a Transaction and returns what
 * itemKey gives for them.
 */
package com.briritia.app.ui.transaction_history.component;

import com.briritia.app.data.model.Transaction;

import kotlin.jvm.functions.Function2;

public final class TransactionListItemLambda implements Function2 {
    public TransactionListItemLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments in another order or of another type make the casts throw ClassCastException.
        return TransactionHistoryListKt$TransactionHistoryList$3.itemKey((Integer) obj, (Transaction) obj2);
    }
}
