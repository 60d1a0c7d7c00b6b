/*
 * Wraps one captured object into a no-argument function. The result is either a dismiss callback
 * for a bank card item or a check on a lazy list's scroll state.
 */
package com.briritia.app.ui.card_to_card.component;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class ListStateLambda implements Function0 {
    public final int lambdaIndex;
    public final Object capture;

    /**
     * The capture comes before the index here. Index 0 expects a Function0, and any other index
     * expects a LazyListState.
     */
    public ListStateLambda(Object obj, int i) {
        this.lambdaIndex = i;
        this.capture = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.lambdaIndex) {
            case 0:
                return BankCardItemKt$BankCardItem$4.onDismiss((Function0) this.capture);
            default:
                return CoveredBanksListKt$CoveredBankList$1.isListScrolled((LazyListState) this.capture);
        }
    }
}
