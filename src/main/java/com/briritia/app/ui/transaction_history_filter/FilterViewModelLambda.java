/*
 * A Kotlin Function0 that holds one TransactionHistoryFilterViewModel, set at construction. Each
 * invoke passes it to onRetryClicked and returns that call's result.
 */
package com.briritia.app.ui.transaction_history_filter;

import kotlin.jvm.functions.Function0;

public final class FilterViewModelLambda implements Function0 {
    /**
     * The view model given to the constructor. It is final, so every invoke passes the same
     * instance.
     */
    public final TransactionHistoryFilterViewModel switching_field;

    public FilterViewModelLambda(TransactionHistoryFilterViewModel transactionHistoryFilterViewModel) {
        this.switching_field = transactionHistoryFilterViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TransactionHistoryFilterScreenKt$TransactionHistoryFilterScreen$1$1.onRetryClicked(this.switching_field);
    }
}
