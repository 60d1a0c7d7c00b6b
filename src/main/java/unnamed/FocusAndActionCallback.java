/*
 * Turns one captured Function0 into a one-argument callback for focus changes, a Throwable, or
 * keyboard actions. The kind decides how the argument is cast and which function receives it
 * together with the action.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusState;

import com.briritia.app.ui.card_to_card.component.CardToCardDetailsPartKt;
import com.briritia.app.ui.component.number_input.NumberTextInputKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument callbacks wrapping a captured action, selected by kind.
public final class FocusAndActionCallback implements Function1 {
    public final int kind;
    public final Function0 action;

    public FocusAndActionCallback(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            case 0:
                return CardToCardDetailsPartKt.onFocusChanged(action, (FocusState) arg);
            case 1:
                // Kind 1 runs the action only when it is non-null and then returns Unit. The cast
                // still requires the argument to be a Throwable or null.
                Throwable error = (Throwable) arg;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and 3 both take a KeyboardActionScope and differ only in which
                // NumberTextInputKt function they call. Any kind above 2 takes the default branch.
                return NumberTextInputKt.onKeyboardAction(action, (KeyboardActionScope) arg);
            default:
                return NumberTextInputKt.onOtherKeyboardAction(action, (KeyboardActionScope) arg);
        }
    }
}
