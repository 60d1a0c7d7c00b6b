/*
 * A Kotlin Function1 that casts its argument to TransactionHistoryFilterEvent and returns
 * ignoreEvent's result for it; any other type makes the cast throw ClassCastException.
 */
package com.briritia.app.ui.transaction_history_filter;

import kotlin.jvm.functions.Function1;

public final class FilterEventLambda implements Function1 {
    public FilterEventLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$TransactionHistoryFilterScreenKt$1.ignoreEvent((TransactionHistoryFilterEvent) obj);
    }
}
