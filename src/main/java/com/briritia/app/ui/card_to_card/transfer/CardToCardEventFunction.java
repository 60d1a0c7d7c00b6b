/*
 * Casts its single argument to CardToCardTransferEvent and forwards it to ignoreEvent, returning
 * that call's result.
 */
package com.briritia.app.ui.card_to_card.transfer;

import kotlin.jvm.functions.Function1;

public final class CardToCardEventFunction implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$CardToCardTransferScreenKt$1.ignoreEvent((CardToCardTransferEvent)p0);
    }
}
