/*
 * Lets one class stand in for many single-argument callbacks. The constructor stores a captured
 * value and an id, and invoke routes its argument plus the captured value to the handler that id
 * selects. Ids 0 through 9 serve the gift card generation content and expect a Function1 as the
 * captured value. Any other id goes to the fragment's receipt handler and expects the fragment
 * itself.
 */
package com.briritia.app.ui.gift_card_generation;

import com.briritia.app.data.remote.gift_card.response.GiftCardType;
import com.briritia.app.domain.receipt.ReceiptInfo;

import kotlin.jvm.functions.Function1;

/** Single-argument lambda with one captured value; the body is chosen by {@code id}. */
public final class CapturingSwitchFunction1 implements Function1 {
    public final Object captured;
    public final int id;

    public CapturingSwitchFunction1(Object obj, int i) {
        this.id = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Text handlers cast the argument to String, the two validation handlers cast it to
        // Boolean, and the type handler casts it to GiftCardType. The argument must therefore
        // match the id, or invoke throws ClassCastException.
        switch (this.id) {
            case 0:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onPhoneNumberChanged((String) obj, (Function1) this.captured);
            case 1:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onPriceValidationChanged((Function1) this.captured, (Boolean) obj);
            case 2:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onDescriptionChanged((String) obj, (Function1) this.captured);
            case 3:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onGiftCardTypeSelected((Function1) this.captured, (GiftCardType) obj);
            case 4:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onSourceMobileChanged((String) obj, (Function1) this.captured);
            case 5:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onDestinationMobileChanged((String) obj, (Function1) this.captured);
            case 6:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onGenericSearchChanged((String) obj, (Function1) this.captured);
            case 7:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onPhoneNumberValidationChanged((Function1) this.captured, (Boolean) obj);
            case 8:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onNameChanged((String) obj, (Function1) this.captured);
            case 9:
                return GiftCardGenerationScreenKt$GiftCardGenerationContent$2.onPriceChanged((String) obj, (Function1) this.captured);
            // Example: new CapturingSwitchFunction1(fragment, 10) receives a ReceiptInfo here. Any
            // id outside 0 to 9, such as 11 or -1, lands in this branch too.
            default:
                return GiftCardGenerationFragment$init$1$1.onReceiptInfoReceived((GiftCardGenerationFragment) this.captured, (ReceiptInfo) obj);
        }
    }
}
