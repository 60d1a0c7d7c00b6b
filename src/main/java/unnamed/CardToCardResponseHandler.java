/*
 * Adapts three callbacks of the card-to-card transfer view model to the single Kotlin Function1
 * type, so one class serves as the handler for OTP, transfer and receipt responses. The kind fixed
 * at construction picks the view model callback, and the argument is cast to that callback's
 * response type.
 */
package unnamed;

import com.briritia.app.data.remote.card_to_card.otp.CardToCardOtpResponse;
import com.briritia.app.data.remote.card_to_card.transfer.CardToCardTransferResponse;
import com.briritia.app.data.remote.receipt.ReceiptResponse;
import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel;

import kotlin.jvm.functions.Function1;

public final class CardToCardResponseHandler implements Function1 {
    public final int kind;
    public final CardToCardTransferViewModel model;

    public CardToCardResponseHandler(CardToCardTransferViewModel cardToCardTransferViewModel, int i) {
        this.kind = i;
        this.model = cardToCardTransferViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        int i = this.kind;
        CardToCardTransferViewModel cardToCardTransferViewModel = this.model;
        switch (i) {
            case 0:
                return CardToCardTransferViewModel.onOtpResponse(cardToCardTransferViewModel, (CardToCardOtpResponse) p1);
            case 1:
                return CardToCardTransferViewModel.onTransferResponse(cardToCardTransferViewModel, (CardToCardTransferResponse) p1);
            // Every kind other than 0 and 1 lands here, so an unexpected kind is treated as a
            // receipt and throws ClassCastException unless p1 is a ReceiptResponse.
            default:
                return CardToCardTransferViewModel.onReceiptResponse(cardToCardTransferViewModel, (ReceiptResponse) p1);
        }
    }
}
