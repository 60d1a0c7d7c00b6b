/*
 * Wraps one of two CardToCardViewModel callbacks as a Kotlin one-argument function, chosen by
 * kind; both receive the view model and the captured input string along with the invoke argument.
 */
package unnamed;

import com.briritia.app.data.remote.card_to_card.card_holder_inquiry.CardHolderInquiryResponse;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;

import kotlin.jvm.functions.Function1;

public final class CardInquiryFunction implements Function1 {
    public final int kind;
    public final CardToCardViewModel viewModel;
    public final String input;

    public CardInquiryFunction(CardToCardViewModel cardToCardViewModel, String str, int i) {
        this.kind = i;
        this.viewModel = cardToCardViewModel;
        this.input = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects a CardHolderInquiryResponse argument and any other kind expects a String;
        // a wrong argument type fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                String str = this.input;
                CardHolderInquiryResponse cardHolderInquiryResponse = (CardHolderInquiryResponse) obj;
                return CardToCardViewModel.applyCardHolderResult(this.viewModel, str, cardHolderInquiryResponse);
            default:
                String str2 = this.input;
                String str3 = (String) obj;
                return CardToCardViewModel.requestShaparakKey(this.viewModel, str2, str3);
        }
    }
}
