/*
 * Zero-argument action that moves focus within the card-to-card details part. Kind selects between
 * the description request and the price request, both made on the one stored FocusRequester.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;

import kotlin.jvm.functions.Function0;

public final class FocusRequestLambda implements Function0 {
    public final int kind;
    public final FocusRequester focusRequester;

    @Override
    public final Object invoke() {
        // 0 requests description focus; every other value requests price focus.
        switch (this.kind) {
            case 0:
                return CardToCardDetailsPartKt.requestDescriptionFocus(this.focusRequester);
            default:
                return CardToCardDetailsPartKt.requestPriceFocus(this.focusRequester);
        }
    }

    public FocusRequestLambda(FocusRequester focusRequester, int kind) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }
}
