/*
 * Binds one card and one callback into a no-argument action for card items and suggestions, so a
 * click handler acts on the card it was built for.
 */
package com.briritia.app.ui.card_to_card.component;

import com.briritia.app.domain.model.BankCardInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class BankCardActionLambda implements Function0 {
    public final BankCardInfo cardInfo;
    public final Function1 callback;
    public final int lambdaIndex;

    /**
     * The parameter order is callback, then card, then index, which differs from the index-first
     * constructors elsewhere in this package.
     */
    public BankCardActionLambda(Function1 function1, BankCardInfo bankCardInfo, int i) {
        this.lambdaIndex = i;
        this.callback = function1;
        this.cardInfo = bankCardInfo;
    }

    @Override
    public final Object invoke() {
        // Index 0 edits the card and 1 deletes it, both through BankCardItem handlers. Every other
        // index runs the suggestion click handler.
        switch (this.lambdaIndex) {
            case 0:
                return BankCardItemKt$BankCardItem$4.onEditCard(this.callback, this.cardInfo);
            case 1:
                return BankCardItemKt$BankCardItem$4.onDeleteCard(this.callback, this.cardInfo);
            default:
                return CardSuggestionKt$CardSuggestion$1.onSuggestionClick(this.callback, this.cardInfo);
        }
    }
}
