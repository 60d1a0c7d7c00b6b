/*
 * Captures a WalletState, a callback and an int so that one of three wallet composables can be
 * called again through a Function2 of a Composer and a boxed int. invoke reads all fields into
 * locals, unboxes the int and returns the result of the chosen restartWithState call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.wallet.WalletScreenKt;
import com.briritia.app.ui.wallet.WalletState;
import com.briritia.app.ui.wallet.component.ChargeWalletKt;
import com.briritia.app.ui.wallet.component.GiftCardKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable callbacks taking a WalletState and a callback, selected by kind.
public final class WalletComposableAdapter implements Function2 {
    public final int kind;
    public final Function1 callback;
    public final WalletState state;
    public final int changed;

    /**
     * Constructor order is state, callback, the stored int, then kind. Kind 0 targets
     * ChargeWalletKt, 1 targets GiftCardKt, and any other value targets WalletScreenKt.
     */
    public WalletComposableAdapter(WalletState walletState, Function1 callback, int changed, int kind) {
        this.kind = kind;
        this.state = walletState;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        WalletState walletState = this.state;
        Function1 callback = this.callback;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        // flagsArg must be a non-null Integer. Otherwise the cast or unboxing throws before any
        // branch runs.
        int intValue = ((Integer) flagsArg).intValue();
        switch (kind) {
            case 0:
                return ChargeWalletKt.restartWithState(walletState, callback, changed, composer, intValue);
            case 1:
                return GiftCardKt.restartWithState(walletState, callback, changed, composer, intValue);
            default:
                return WalletScreenKt.restartWithState(walletState, callback, changed, composer, intValue);
        }
    }
}
