/*
 * Casts its argument to EditCardEvent and returns ignoreEditEvent's result; a non-event argument
 * throws ClassCastException.
 */
package com.briritia.app.ui.card_to_card.edit;

import kotlin.jvm.functions.Function1;

public final class EditCardEventForwarder implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$EditCardBottomSheetKt$1.ignoreEditEvent((EditCardEvent)p0);
    }
}
