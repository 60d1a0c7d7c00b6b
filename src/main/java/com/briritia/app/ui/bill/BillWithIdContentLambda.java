/*
 * Wraps one of two String callbacks as a single Kotlin Function1. The variant fixed at
 * construction decides whether an incoming String goes to billIdChanged or to paymentIdChanged,
 * and either one receives the wrapped function.
 */
package com.briritia.app.ui.bill;

import kotlin.jvm.functions.Function1;

public final class BillWithIdContentLambda implements Function1 {
    public final int variant;
    public final Function1 function;

    public BillWithIdContentLambda(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 picks billIdChanged, and every other int, negative ones included, falls to
        // paymentIdChanged. An argument that is not a String fails the cast with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                Function1 function1 = this.function;
                return BillWithIdScreenKt$BillWithIdContent$1.billIdChanged(str, function1);
            default:
                String str2 = (String) obj;
                Function1 function12 = this.function;
                return BillWithIdScreenKt$BillWithIdContent$1.paymentIdChanged(str2, function12);
        }
    }
}
