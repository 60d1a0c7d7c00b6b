/*
 * Event callback whose lambdaId picks which of three ComposableSingletons$CardToCardScreenKt
 * handlers receives the CardToCardEvent.
 */
package com.briritia.app.ui.card_to_card.enter_data;

import kotlin.jvm.functions.Function1;

public final class CardToCardScreenEventHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;

    public CardToCardScreenEventHandler(final int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override
    public final Object invoke(Object p0) {
        final int lambdaId = this.lambdaId;
        // The cast runs before the switch, so a non-event argument throws ClassCastException
        // whatever the id.
        final CardToCardEvent event = (CardToCardEvent)p0;
        // Ids 0 and 1 pick handlers $1 and $2; anything else, e.g. 2 or -1, goes to handler $3.
        switch(lambdaId) {
            case 0 -> {
                return ComposableSingletons$CardToCardScreenKt$1.handleEvent(event);
            }
            case 1 -> {
                return ComposableSingletons$CardToCardScreenKt$2.handleEvent(event);
            }
            default -> {
                return ComposableSingletons$CardToCardScreenKt$3.handleEvent(event);
            }
        }
    }
}
