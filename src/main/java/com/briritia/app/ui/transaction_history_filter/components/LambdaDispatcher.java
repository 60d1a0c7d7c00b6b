/*
 * Passes the argument to one of two handlers picked by selector. Selector 0 casts it to
 * TransactionFilterItemData for the transaction filter item class. Any other value casts it to
 * Transaction.Status for the status toggle class.
 */
package com.briritia.app.ui.transaction_history_filter.components;

// Anonymous trailing-lambda helpers (single-statement delegates).
public final class LambdaDispatcher implements kotlin.jvm.functions.Function1 {
    public final int selector;

    public LambdaDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // A wrong argument type fails with ClassCastException at the cast.
        switch (selector) {
            case 0:
                return ComposableSingletons$TransactionFilterItemKt$1.a(
                        (com.briritia.app.ui.transaction_history_filter.TransactionFilterItemData) arg);
            default:
                return ComposableSingletons$TransactionStatusFilterToggleButtonsKt$1.a(
                        (com.briritia.app.data.model.Transaction.Status) arg);
        }
    }
}
