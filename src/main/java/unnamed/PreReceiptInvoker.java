/*
 * Captures a Modifier, a PreReceiptScreenState, an action callback and two ints, and replays them
 * into one of two composables when invoked with a Composer and an Integer. Both targets take the
 * same arguments in the same order. Kind 0 calls PreReceiptScreenKt.g and any other kind calls
 * WalletSelectorCardKt.c.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.briritia.app.ui.pre_receipt.PreReceiptScreenKt;
import com.briritia.app.ui.pre_receipt.PreReceiptScreenState;
import com.briritia.app.ui.pre_receipt.component.WalletSelectorCardKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreReceiptInvoker implements Function2 {

    public final int kind;
    public final Modifier modifier;
    public final PreReceiptScreenState state;
    public final Function1 onAction;
    public final int flags;
    public final int extraFlags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxed before the switch, so a null second argument throws NullPointerException for
        // either kind.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return PreReceiptScreenKt.g(
                        this.modifier, this.state, this.onAction,
                        this.flags, this.extraFlags, (Composer) obj, intValue);
            default:
                return WalletSelectorCardKt.c(
                        this.modifier, this.state, this.onAction,
                        this.flags, this.extraFlags, (Composer) obj, intValue);
        }
    }

    /**
     * Kind 0. The two constructors differ only in whether the state or the Modifier comes first,
     * so the static type of the first argument decides which kind is built.
     */
    public PreReceiptInvoker(PreReceiptScreenState preReceiptScreenState, Modifier modifier, Function1 function1, int i, int i2) {
        this.kind = 0;
        this.state = preReceiptScreenState;
        this.modifier = modifier;
        this.onAction = function1;
        this.flags = i;
        this.extraFlags = i2;
    }

    /**
     * Kind 1, chosen by passing the Modifier first.
     */
    public PreReceiptInvoker(Modifier modifier, PreReceiptScreenState preReceiptScreenState, Function1 function1, int i, int i2) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = preReceiptScreenState;
        this.onAction = function1;
        this.flags = i;
        this.extraFlags = i2;
    }
}
