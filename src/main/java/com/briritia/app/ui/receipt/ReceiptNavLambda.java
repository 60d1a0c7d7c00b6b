/*
 * Wraps a NavHostController in a no-argument Kotlin function whose behavior is picked by caseId at
 * construction. invoke sends case 0 to the rate-us navigation and every other value to popping the
 * back stack.
 */
package com.briritia.app.ui.receipt;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

/** Dispatches to one of the activity's navigation lambdas, chosen by {@code caseId}. */
public final class ReceiptNavLambda implements Function0 {
    public final NavHostController navController;
    public final int caseId;

    public ReceiptNavLambda(NavHostController navHostController, int i) {
        this.caseId = i;
        this.navController = navHostController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ReceiptInfoActivity$onCreate$1$1$1$1.navigateToRateUs(this.navController);
            // Any caseId other than 0, negatives included, lands here.
            default:
                return ReceiptInfoActivity$onCreate$1$1$1$3.popBackStack(this.navController);
        }
    }
}
