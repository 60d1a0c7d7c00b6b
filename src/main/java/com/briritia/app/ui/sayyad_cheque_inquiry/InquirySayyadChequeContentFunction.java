/*
 * A one-argument callback whose meaning depends on the variant captured with navigate. With
 * variant 0 the argument is treated as a String and passed with navigate to onNumberChanged. With
 * any other variant it is unboxed as a Boolean and passed to onNumberValidationChanged.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry;

import kotlin.jvm.functions.Function1;

public final class InquirySayyadChequeContentFunction implements Function1 {
    public final int variant;
    public final Function1 navigate;

    public InquirySayyadChequeContentFunction(Function1 navigate, int variant) {
        this.variant = variant;
        this.navigate = navigate;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // With variant 0, an argument that is not a String throws ClassCastException at
                // this cast.
                String string = (String) obj;
                Function1 function1 = this.navigate;
                return InquirySayyadChequeScreenKt$InquirySayyadChequeContent$1$1$1.onNumberChanged(string, function1);
            default:
                // A null argument throws NullPointerException on unboxing. Note that the argument
                // order is reversed from the number branch: navigate comes first.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return InquirySayyadChequeScreenKt$InquirySayyadChequeContent$1$1$1.onNumberValidationChanged(this.navigate, booleanValue);
        }
    }
}
