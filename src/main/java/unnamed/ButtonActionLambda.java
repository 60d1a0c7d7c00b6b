/*
 * Function0 whose target helper is set by which constructor is used, not passed in. The
 * MutableState constructor gives kind 0 and CustomButtonKt.guardedClick. The two-Function0
 * constructor gives kind 1, and every kind other than 0 goes to
 * UpdateDialogKt.onUpdateDialogDismiss. invoke returns the helper's result unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.component.button.CustomButtonKt;
import com.briritia.app.ui.routing.components.UpdateDialogKt;

import kotlin.jvm.functions.Function0;

public final class ButtonActionLambda implements Function0 {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds the MutableState for kind 0 or the second Function0 for kind 1; invoke casts it back
     * to match the kind.
     */
    public final Object stateOrAction;
    public final Function0 action;

    public ButtonActionLambda(boolean enabled, MutableState state, Function0 action) {
        this.kind = 0;
        this.enabled = enabled;
        this.stateOrAction = state;
        this.action = action;
    }

    public ButtonActionLambda(boolean enabled, Function0 action, Function0 otherAction) {
        this.kind = 1;
        this.enabled = enabled;
        this.action = action;
        this.stateOrAction = otherAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CustomButtonKt.guardedClick(this.enabled, (MutableState) this.stateOrAction, this.action);
            default:
                return UpdateDialogKt.onUpdateDialogDismiss(this.enabled, this.action, (Function0) this.stateOrAction);
        }
    }
}
