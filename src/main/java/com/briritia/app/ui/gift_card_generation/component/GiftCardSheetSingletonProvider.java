package com.briritia.app.ui.gift_card_generation.component;

import kotlin.jvm.functions.Function0;

// Forwards to the generated gift card sheet lambda for kind 0, otherwise to the type selection sheet lambda.
public final class GiftCardSheetSingletonProvider implements Function0 {
    public final int kind;

    public GiftCardSheetSingletonProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, including negative values, falls through to the type selection
        // sheet; no value is rejected.
        switch (kind) {
            case 0:
                return ComposableSingletons$GeneratedGiftCardBottomSheetKt$2.emptyCallback();
            default:
                return ComposableSingletons$GiftCardTypeSelectionBottomSheetKt$2.emptyCallback();
        }
    }
}
