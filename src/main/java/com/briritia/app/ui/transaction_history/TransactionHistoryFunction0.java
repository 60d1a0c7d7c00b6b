/*
 * Packs three no-argument actions into one Function0, with the kind and a captured target fixed at
 * construction. Kinds 0 and 1 treat the target as a Function1 and pass it to the history content's
 * filter-click or retry-click handler. Any other kind treats the target as MutableLiveData and
 * passes it to the fragment's currentValue helper.
 */
package com.briritia.app.ui.transaction_history;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionHistoryFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public TransactionHistoryFunction0(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return TransactionHistoryScreenKt$TransactionHistoryContent$2.onFilterClick((Function1) this.target);
            case 1:
                return TransactionHistoryScreenKt$TransactionHistoryContent$2.onRetryClick((Function1) this.target);
            // The target is cast only when invoke runs, so a target of the wrong type for its kind
            // throws ClassCastException at that point.
            default:
                return TransactionHistoryFragment$init$2.currentValue((MutableLiveData) this.target);
        }
    }
}
