/*
 * Passes a single argument, cast to GiftCardType, to the type selection sheet's onTypeSelected and
 * returns its result unchanged.
 */
package com.briritia.app.ui.gift_card_generation.component;

import com.briritia.app.data.remote.gift_card.response.GiftCardType;

import kotlin.jvm.functions.Function1;

public final class GiftCardTypeSelectionLambda implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$GiftCardTypeSelectionBottomSheetKt$2.onTypeSelected((GiftCardType) p0);
    }
}
