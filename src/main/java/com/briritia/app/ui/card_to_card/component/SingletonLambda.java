/*
 * Zero-argument no-op actions with no captured state, for the card suggestion item, the origin
 * cards list header and the Shaparak description.
 */
package com.briritia.app.ui.card_to_card.component;

import kotlin.jvm.functions.Function0;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class SingletonLambda implements Function0 {
    public final int lambdaIndex;

    public SingletonLambda(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 have their own branches. Every other index, negatives included, resolves to
        // the Shaparak description action.
        switch (this.lambdaIndex) {
            case 0:
                return ComposableSingletons$CardSuggestionItemKt$1.noOpAction();
            case 1:
                return ComposableSingletons$OriginCardsListHeaderKt$1.noOpAction();
            default:
                return ComposableSingletons$ShaparakDescriptionKt$1.noOpAction();
        }
    }
}
