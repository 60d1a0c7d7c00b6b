/*
 * Zero-argument callback shared by three home components: types 0 and 1 run the two balance-card
 * routines, and any other value runs the navigation-icon routine.
 */
package com.briritia.app.ui.home.component;

import kotlin.jvm.functions.Function0;

public final class HomeComponentLambda implements Function0 {
    public final int type;

    public HomeComponentLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ComposableSingletons$BalanceCardKt$1.lambda$1$lambda$0();
            case 1:
                return ComposableSingletons$BalanceCardKt$1.lambda$3$lambda$2();
            default:
                return ComposableSingletons$NavigationIconKt$1.lambda$1$lambda$0();
        }
    }
}
