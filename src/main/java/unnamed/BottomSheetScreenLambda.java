/*
 * Two-argument Kotlin function that re-runs one of four composable screens with a captured set of
 * arguments, taking the Composer and an Integer flag word at call time. The fields are shared
 * slots: which screen reads which slot, and as what type, depends on kind, so every constructor
 * must fill the slots in the order that its screen's case in invoke expects. The changed and
 * defaults ints are captured at construction and passed on beside the call-time Composer and
 * flags.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.briritia.app.domain.model.BankCardInfo;
import com.briritia.app.ui.card_to_card.edit.EditCardBottomSheetKt;
import com.briritia.app.ui.card_to_card.edit.EditCardViewModel;
import com.briritia.app.ui.home.HomeScreenKt;
import com.briritia.app.ui.home.HomeViewModel;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.viewmodel.PreReceiptViewModel;
import com.briritia.app.ui.sheba_inquiry.component.ShebaToAccountFieldsKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetScreenLambda implements Function2 {
    public final int kind;
    public final int defaults;
    public final int changed;
    public final Object subject;
    public final Object firstArgument;
    public final Object secondArgument;
    public final Function firstCallback;
    public final Function secondCallback;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // The general constructor can set any kind, while kinds 1 and 3 also have dedicated
        // constructors; kind 3 and every value above it fall into the default, which reads subject
        // as a Modifier and firstArgument as a String.
        switch (this.kind) {
            case 0:
                return EditCardBottomSheetKt.editCardBottomSheetRestart((EditCardViewModel) this.subject, (SheetState) this.firstArgument, (BankCardInfo) this.secondArgument, (Function0) this.firstCallback, (Function0) this.secondCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                // For kind 1, secondArgument holds the third Function0 and is passed last among
                // the callbacks, after firstCallback and secondCallback.
                return HomeScreenKt.invokeHomeScreen((HomeViewModel) this.subject, (Function1) this.firstArgument, (Function0) this.firstCallback, (Function0) this.secondCallback, (Function0) this.secondArgument, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return PreReceiptScreenKt.recomposePreReceiptScreen((PreReceiptViewModel) this.subject, (Function1) this.firstArgument, (Function1) this.secondArgument, (Function2) this.firstCallback, (Function1) this.secondCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            default:
                // Here secondCallback is passed before firstCallback, the reverse of the other
                // cases, which is why the Modifier constructor stores onAction in firstCallback
                // and onSecondChange in secondCallback.
                return ShebaToAccountFieldsKt.shebaToAccountFieldsScope((Modifier) this.subject, (String) this.firstArgument, (Function1) this.secondArgument, (Function1) this.secondCallback, (Function0) this.firstCallback, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * General constructor with kind as the last parameter; the caller must supply slot values
     * whose types match that kind's case, for example an EditCardViewModel, a SheetState and a
     * BankCardInfo for kind 0.
     */
    public BottomSheetScreenLambda(ViewModel viewModel, Object firstArgument, Object secondArgument, Function firstCallback, Function secondCallback, int changed, int defaults, int kind) {
        this.kind = kind;
        this.subject = viewModel;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind to 3 and places onFirstChange in secondArgument, so the default case receives
     * text, then onFirstChange, onSecondChange and onAction in that order.
     */
    public BottomSheetScreenLambda(Modifier modifier, String text, Function1 onFirstChange, Function1 onSecondChange, Function0 onAction, int changed, int defaults) {
        this.kind = 3;
        this.subject = modifier;
        this.firstArgument = text;
        this.secondArgument = onFirstChange;
        this.secondCallback = onSecondChange;
        this.firstCallback = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes kind to 1; thirdAction lands in secondArgument and so reaches invokeHomeScreen after
     * firstAction and secondAction.
     */
    public BottomSheetScreenLambda(HomeViewModel viewModel, Function1 onNavigate, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int defaults) {
        this.kind = 1;
        this.subject = viewModel;
        this.firstArgument = onNavigate;
        this.firstCallback = firstAction;
        this.secondCallback = secondAction;
        this.secondArgument = thirdAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
