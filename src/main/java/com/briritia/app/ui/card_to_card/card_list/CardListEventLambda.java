/*
 * Holds no captured state. Each instance forwards its single argument to one of four no-op
 * handlers in two ComposableSingletons classes, chosen by the index given at construction.
 */
package com.briritia.app.ui.card_to_card.card_list;

import com.briritia.app.domain.model.BankCardInfo;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class CardListEventLambda implements Function1 {
    public final int lambdaIndex;

    public CardListEventLambda(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Even indices expect a BankCardInfo and odd ones a CardListEvent. Every index other than
        // 0, 1 or 2 falls to the last branch, so index 7 behaves like index 3 and needs a
        // CardListEvent.
        switch (this.lambdaIndex) {
            case 0:
                return ComposableSingletons$CardsBottomSheetKt$2.noOpCardClick((BankCardInfo) obj);
            case 1:
                return ComposableSingletons$CardsBottomSheetKt$2.noOpEvent((CardListEvent) obj);
            case 2:
                return ComposableSingletons$CardsBottomSheetKt$3.noOpCardClick((BankCardInfo) obj);
            default:
                return ComposableSingletons$CardsBottomSheetKt$3.noOpEvent((CardListEvent) obj);
        }
    }
}
