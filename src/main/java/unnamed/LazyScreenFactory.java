/*
 * Returns one of five values on each call, chosen by the screenType fixed at construction; it
 * takes no arguments and keeps no other state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that returns a value from one of several sources, chosen by {@code screenType}.
 */
public final class LazyScreenFactory implements Function0 {
    public final int screenType;

    public LazyScreenFactory(int screenType) {
        this.screenType = screenType;
    }

    @Override
    public final Object invoke() {
        switch (screenType) {
            case 0:
                return com.briritia.app.ui.transaction_history.TransactionHistoryScreenKt.emptyContentAction();
            case 1:
                return com.briritia.app.ui.transaction_history.TransactionHistoryScreenKt.emptyScreenAction();
            case 2:
                // Cases 2 and 3 behave identically, each call constructing a fresh factory with
                // argument 0 rather than reusing one.
                return new com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModelFactory(0);
            case 3:
                return new com.chuckerteam.chucker.internal.ui.transaction.TransactionViewModelFactory(0);
            // Any value other than 0 to 3 returns the serializer.
            default:
                return com.briritia.app.ui.wallet.util.WalletScreens.WalletScreen.createSerializer();
        }
    }
}
