/*
 * Gathers eleven stateless one-argument callbacks from the card-to-card components: five no-op
 * click or event handlers, a pager page-content function, four offset functions for the Shaparak
 * description animation, and that animation's transition spec. Nothing is captured, so an instance
 * for a given index can be reused anywhere.
 */
package com.briritia.app.ui.card_to_card.component;

import androidx.compose.animation.AnimatedContentTransitionScope;

import com.briritia.app.domain.model.BankCardInfo;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardEvent;

import kotlin.jvm.functions.Function1;

/* Shared lambda class; lambdaIndex selects which lambda body runs. */
public final class ComponentDispatchLambda implements Function1 {
    public final int lambdaIndex;

    public ComponentDispatchLambda(int i) {
        this.lambdaIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the index: BankCardInfo for 0, 2, 3 and 4; CardToCardEvent
        // for 1; Integer for 5 to 9; and AnimatedContentTransitionScope for every other index. A
        // mismatched argument throws ClassCastException.
        switch (this.lambdaIndex) {
            case 0:
                return ComposableSingletons$CardSuggestionKt$1.noOpCardClick((BankCardInfo) obj);
            case 1:
                return ComposableSingletons$CardToCardDetailsPartKt$1.noOpEvent((CardToCardEvent) obj);
            case 2:
                return ComposableSingletons$CardsVerticalListKt$1.noOpCardClick((BankCardInfo) obj);
            case 3:
                return ComposableSingletons$CardsVerticalListKt$2.noOpCardClick((BankCardInfo) obj);
            case 4:
                return ComposableSingletons$OriginCardsPagerListKt$1.noOpCardClick((BankCardInfo) obj);
            case 5:
                return OriginCardsPagerListKt$OriginCardsPagerList$5$pagerPlaceable$1.pageContent((Integer) obj);
            case 6:
                // Indices 6 to 9 pass the Integer to the enter, exit, reverse-enter and
                // reverse-exit offset functions, in that order.
                return ShaparakDescriptionKt$ShaparakDescription$1.enterOffset((Integer) obj);
            case 7:
                return ShaparakDescriptionKt$ShaparakDescription$1.exitOffset((Integer) obj);
            case 8:
                return ShaparakDescriptionKt$ShaparakDescription$1.reverseEnterOffset((Integer) obj);
            case 9:
                return ShaparakDescriptionKt$ShaparakDescription$1.reverseExitOffset((Integer) obj);
            default:
                return ShaparakDescriptionKt$ShaparakDescription$1.transitionSpec((AnimatedContentTransitionScope) obj);
        }
    }
}
