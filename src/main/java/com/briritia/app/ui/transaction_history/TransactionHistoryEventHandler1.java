/*
 * Casts its argument to TransactionHistoryEvent and forwards it to the transaction history
 * screen's event callback, returning that callback's result.
 */
package com.briritia.app.ui.transaction_history;

import kotlin.jvm.functions.Function1;

public final class TransactionHistoryEventHandler1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$TransactionHistoryScreenKt$1.onEvent((TransactionHistoryEvent) obj);
    }
}
