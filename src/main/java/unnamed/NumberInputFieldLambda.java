/*
 * One-argument Kotlin function called with the new text of a number input field, which it forwards
 * with captured values to one of two static handlers. Two constructors fix kind and fill the
 * shared option, holder and action slots with different types: kind 0 stores Function0 callbacks
 * and a keyboard controller, kind 1 a NumberType, a result callback and a MutableState. invoke
 * casts the slots back by kind, so each constructor's layout must stay in step with its case.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.briritia.app.ui.component.CompactNumberInputFieldKt;
import com.briritia.app.ui.component.number_input.NumberTextInputKt;
import com.briritia.app.ui.custom.NumberType;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NumberInputFieldLambda implements Function1 {
    public final int kind;
    public final int changed;
    public final Function1 onValueChange;
    public final Object option;
    public final Object holder;
    public final Function action;

    public NumberInputFieldLambda(int changed, Function1 onValueChange, Function0 firstAction, SoftwareKeyboardController keyboardController, Function0 secondAction) {
        this.kind = 0;
        this.changed = changed;
        this.onValueChange = onValueChange;
        this.option = firstAction;
        this.holder = keyboardController;
        this.action = secondAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 0:
                // In kind 0, option and action are both Function0 and holder is the keyboard
                // controller; text must be a String or null.
                return CompactNumberInputFieldKt.onInputChanged(this.changed, this.onValueChange, (Function0) this.option, (SoftwareKeyboardController) this.holder, (Function0) this.action, (String) text);
            default:
                return NumberTextInputKt.onNumberTextChanged(this.onValueChange, this.changed, (NumberType) this.option, (Function1) this.action, (MutableState) this.holder, (String) text);
        }
    }

    /**
     * In kind 1, holder carries the MutableState and action a Function1 result callback, where the
     * kind 0 constructor puts a Function0 in action.
     */
    public NumberInputFieldLambda(Function1 onValueChange, int changed, NumberType numberType, Function1 onResult, MutableState state) {
        this.kind = 1;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.option = numberType;
        this.action = onResult;
        this.holder = state;
    }
}
