/*
 * Lets one class serve as several no-argument callbacks of the gift card generation content. The
 * constructor stores a captured value and an id, and invoke casts the captured value to the type
 * that id's handler needs before delegating.
 */
package com.briritia.app.ui.gift_card_generation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** No-argument lambda with one captured value; the body is chosen by {@code id}. */
public final class CapturingSwitchFunction0 implements Function0 {
    public final Object captured;
    public final int id;

    public CapturingSwitchFunction0(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 2 expect a MutableState. Every other id, including negative ones, takes the
        // default branch and expects a Function1. A mismatched pairing fails with
        // ClassCastException when invoke runs, not at construction.
        switch (this.id) {
            case 0:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.openBottomSheet((MutableState) this.captured);
            case 1:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.closeBottomSheet((MutableState) this.captured);
            case 2:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.clearHistoryDetail((MutableState) this.captured);
            default:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onConfirmClicked((Function1) this.captured);
        }
    }
}
