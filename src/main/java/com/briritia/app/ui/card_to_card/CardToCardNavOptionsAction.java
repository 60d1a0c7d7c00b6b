/*
 * One-argument function object for two builder types, where kind decides which builder helper gets
 * the argument.
 */
package com.briritia.app.ui.card_to_card;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class CardToCardNavOptionsAction implements Function1 {
    // Selects which navigation options block runs.
    public final int kind;

    public CardToCardNavOptionsAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a PopUpToBuilder and every other value a NavOptionsBuilder; passing the
        // other builder throws ClassCastException.
        switch (this.kind) {
            case 0:
                return CardToCardFragment$init$1$1$1$1.configurePopUpTo((PopUpToBuilder) obj);
            default:
                return CardToCardFragment$init$1$1$1$1.buildNavOptions((NavOptionsBuilder) obj);
        }
    }
}
