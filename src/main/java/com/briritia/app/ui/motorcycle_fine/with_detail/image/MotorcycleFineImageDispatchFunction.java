/*
 * A single Function1 that stands in for three string callbacks, chosen by kind. Kinds 0 and 1
 * forward the text and a wrapped Function1 to two different onTextChanged handlers. Any other kind
 * forwards the text to onTextReceived, with target used as the fragment.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image;

import kotlin.jvm.functions.Function1;

public final class MotorcycleFineImageDispatchFunction implements Function1 {

    public final int kind;
    public final Object target;

    public MotorcycleFineImageDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // kind selects which lambda to forward to; target is its captured value
    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                return MotorcycleFineImageScreenKt$MotorcycleFineImageContent$1$1$1$2.onTextChanged((String) object, function1);
            case 1:
                Function1 function12 = (Function1) this.target;
                return MotorcycleFineImageScreenKt$MotorcycleFineImageContent$1$1$1$3.onTextChanged((String) object, function12);
            default:
                // Any kind other than 0 or 1 lands here, so target must be a
                // MotorcycleFineImageFragment or this cast throws ClassCastException.
                return MotorcycleFineImageFragment$init$1$1.onTextReceived((MotorcycleFineImageFragment) this.target, (String) object);
        }
    }

}
