/*
 * No-argument Kotlin function that runs one of four static CardToCardTransferViewModel steps on
 * the held view model, chosen by kind, and returns that step's result.
 */
package unnamed;

import com.briritia.app.ui.card_to_card.transfer.CardToCardTransferViewModel;

import kotlin.jvm.functions.Function0;

public final class CardToCardTransferAction implements Function0 {
    public final int kind;
    public final CardToCardTransferViewModel viewModel;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 map to their own steps; any other value, negatives included, maps to
        // setTransferLoading.
        switch (this.kind) {
            case 0:
                return CardToCardTransferViewModel.onRequestOtpError(this.viewModel);
            case 1:
                return CardToCardTransferViewModel.setRequestOtpLoading(this.viewModel);
            case 2:
                return CardToCardTransferViewModel.resetTransferLoading(this.viewModel);
            default:
                return CardToCardTransferViewModel.setTransferLoading(this.viewModel);
        }
    }

    public CardToCardTransferAction(CardToCardTransferViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
