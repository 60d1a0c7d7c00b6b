/*
 * A no-argument Kotlin Function0 whose invoke returns whatever
 * TransactionHistoryFilterScreenKt$TransactionHistoryFilterScreen$1$1.doNothing() returns.
 */
package com.briritia.app.ui.transaction_history_filter;

import kotlin.jvm.functions.Function0;

public final class FilterResetLambda implements Function0 {
    public FilterResetLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TransactionHistoryFilterScreenKt$TransactionHistoryFilterScreen$1$1.doNothing();
    }
}
