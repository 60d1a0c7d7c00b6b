/*
 * Packs three no-argument callbacks into one class, selected by lambdaId. Ids 0 and 1 treat
 * captured as a RateUsFragment and call handleContinue or handleDismiss. Any other id treats
 * captured as a Function1 and passes it to handleDismissClicked.
 */
package com.briritia.app.ui.rate_us;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RateUsCallbackLambda implements Function0 {
    public final int lambdaId;
    /**
     * The real type of captured depends on lambdaId. A mismatched pair is accepted here and only
     * fails with ClassCastException when invoke runs.
     */
    public final Object captured;

    /**
     * The captured object comes first and the id second, the reverse of the field order.
     */
    public RateUsCallbackLambda(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                RateUsFragment rateUsFragment = (RateUsFragment) this.captured;
                return RateUsFragment$init$1$1.handleContinue(rateUsFragment);
            case 1:
                RateUsFragment rateUsFragment2 = (RateUsFragment) this.captured;
                return RateUsFragment$init$1$1.handleDismiss(rateUsFragment2);
            default:
                Function1 function1 = (Function1) this.captured;
                return RateUsScreenKt$RateUsContent$1$1.handleDismissClicked(function1);
        }
    }
}
