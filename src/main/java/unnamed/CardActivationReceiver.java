/*
 * Takes card activation data for one card number and hands it to one of two static view-model
 * steps chosen by kind: 0 completes card reactivation, and any other value saves the key id and
 * transaction. The card number and view model are captured when the object is built, so the
 * callback needs no other state.
 */
package unnamed;

import com.briritia.app.data.datastore.DataReceiver;
import com.briritia.app.data.datastore.dto.CardActivationInfo;
import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;

public final class CardActivationReceiver implements DataReceiver {
    public final String cardNumber;
    public final CardToCardViewModel model;
    public final int kind;

    public CardActivationReceiver(CardToCardViewModel model, String cardNumber, int kind) {
        this.kind = kind;
        this.model = model;
        this.cardNumber = cardNumber;
    }

    @Override
    public final void receive(Object data) {
        switch (kind) {
            case 0: {
                String cardNumber = this.cardNumber;
                CardToCardViewModel vm = this.model;
                // The payload is cast without a check, so any other type throws ClassCastException
                // here; a null passes the cast and reaches the view model.
                CardActivationInfo info = (CardActivationInfo) data;
                CardToCardViewModel.completeCardReactivationWithInfo(vm, cardNumber, info);
                break;
            }
            default: {
                String cardNumber = this.cardNumber;
                CardToCardViewModel vm = this.model;
                CardActivationInfo info = (CardActivationInfo) data;
                CardToCardViewModel.saveKeyIdAndTransaction(vm, cardNumber, info);
                break;
            }
        }
    }
}
