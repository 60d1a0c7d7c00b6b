/*
 * One-argument Kotlin function fed the new text of an input field, which it passes with a captured
 * int, a MutableState and a value-change callback to one of two static handlers. The two
 * constructors differ only in whether the state or the callback comes second, and that order fixes
 * kind: state first gives the custom text input handler, callback first gives the password
 * handler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.authentication.component.PasswordTextInputKt;
import com.briritia.app.ui.component.CustomTextInputKt;

import kotlin.jvm.functions.Function1;

public final class TextInputLambda implements Function1 {
    public final int kind;
    public final int changed;
    public final MutableState state;
    public final Function1 onValueChange;

    public TextInputLambda(int changed, MutableState state, Function1 onValueChange) {
        this.kind = 0;
        this.changed = changed;
        this.state = state;
        this.onValueChange = onValueChange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object text) {
        switch (this.kind) {
            case 0:
                // text is cast to String, so this function must only be invoked with a String or
                // null.
                return CustomTextInputKt.onTextLimitChanged(this.changed, this.state, this.onValueChange, (String) text);
            default:
                return PasswordTextInputKt.onPasswordTextChanged(this.changed, this.state, this.onValueChange, (String) text);
        }
    }

    public TextInputLambda(int changed, Function1 onValueChange, MutableState state) {
        this.kind = 1;
        this.changed = changed;
        this.onValueChange = onValueChange;
        this.state = state;
    }
}
