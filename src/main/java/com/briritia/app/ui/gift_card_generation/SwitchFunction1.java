/*
 * Serves as a one-argument callback dispatched by id. Id 0 casts its input to
 * GiftCardGenerationEvent and passes it to ignoreEvent. Any other id casts it to String for
 * ignoreText.
 */
package com.briritia.app.ui.gift_card_generation;

import kotlin.jvm.functions.Function1;

/** Single-argument lambda whose body is chosen by {@code id}. */
public final class SwitchFunction1 implements Function1 {
    public final int id;

    public SwitchFunction1(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return ComposableSingletons$GiftCardGenerationScreenKt$1.ignoreEvent((GiftCardGenerationEvent) obj);
            default:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.ignoreText((String) obj);
        }
    }
}
