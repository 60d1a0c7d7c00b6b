/*
 * Zero-argument function object whose target is a NavHostController or the CardToCardFragment,
 * depending on kind.
 */
package com.briritia.app.ui.card_to_card;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class CardToCardHostAction implements Function0 {
    // Selects which navigation action runs.
    public final int kind;
    public final Object target;

    public CardToCardHostAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 treats the target as a NavHostController for navigateUp, and any other value
        // treats it as the fragment for close, so kind and target must match.
        switch (this.kind) {
            case 0:
                return CardToCardFragment$init$1$1$1$1.navigateUp((NavHostController) this.target);
            default:
                return CardToCardFragment$init$1$1$1$1.close((CardToCardFragment) this.target);
        }
    }
}
