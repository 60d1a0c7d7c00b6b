/*
 * Adapts a two-argument Kotlin function call to the type selection sheet's item-key function,
 * casting the arguments to Integer and GiftCardType.
 */
package com.briritia.app.ui.gift_card_generation.component;

import com.briritia.app.data.remote.gift_card.response.GiftCardType;

import kotlin.jvm.functions.Function2;

public final class GiftCardTypeSelectionCallback implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        return GiftCardTypeSelectionBottomSheetKt$GiftCardTypeSelectionBottomSheet$1.itemKey((Integer) p0, (GiftCardType) p1);
    }
}
