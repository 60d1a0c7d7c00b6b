/*
 * Binds a CardToCardViewModel to one of four static actions chosen by kind, as a no-argument
 * Kotlin function whose invoke returns that action's result.
 */
package unnamed;

import com.briritia.app.ui.card_to_card.enter_data.CardToCardViewModel;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final CardToCardViewModel viewModel;

    public ViewModelAction(CardToCardViewModel cardToCardViewModel, int kind) {
        this.kind = kind;
        this.viewModel = cardToCardViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 to 2 each pick one action; any other value, negatives included, runs
        // fourthAction.
        switch (this.kind) {
            case 0:
                return CardToCardViewModel.firstAction(this.viewModel);
            case 1:
                return CardToCardViewModel.secondAction(this.viewModel);
            case 2:
                return CardToCardViewModel.thirdAction(this.viewModel);
            default:
                return CardToCardViewModel.fourthAction(this.viewModel);
        }
    }
}
