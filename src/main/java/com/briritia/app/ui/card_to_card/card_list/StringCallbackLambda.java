/*
 * Wraps a one-argument callback so that incoming text is cast to String and passed, together with
 * that callback, to onTextInput for the card bottom sheet.
 */
package com.briritia.app.ui.card_to_card.card_list;

import kotlin.jvm.functions.Function1;

public final class StringCallbackLambda implements Function1 {
    public final Function1 callback;

    public StringCallbackLambda(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails the cast with ClassCastException before the handler runs.
        return CardsBottomSheetKt$CardBottomSheetContent$2.onTextInput((String) obj, this.callback);
    }
}
