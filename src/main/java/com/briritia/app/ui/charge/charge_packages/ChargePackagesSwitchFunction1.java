/*
 * Holds one Function1 callback. When invoked with one argument, it converts that argument to the
 * type the chosen handler expects and forwards both.
 */
package com.briritia.app.ui.charge.charge_packages;

import kotlin.jvm.functions.Function1;

// One class for several lambdas; variant picks which body runs.
public final class ChargePackagesSwitchFunction1 implements Function1 {
    public final int variant;
    public final Function1 callback;

    public ChargePackagesSwitchFunction1(Function1 function, int i) {
        variant = i;
        callback = function;
    }

    @Override
    public final Object invoke(Object var1) {
        switch (variant) {
            case 0:
                {
                    // Variant 0 expects an Integer tab index. Unboxing throws NullPointerException
                    // on null and ClassCastException on any other type.
                    int intValue = (Integer) var1;
                    return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2.tabSelected(callback, intValue);
                }
            case 1:
                // Variant 1 casts the argument to String, so a null argument passes through
                // unchanged.
                return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.amountChanged((String) var1, callback);
            default:
                {
                    // Any variant other than 0 or 1 reads the argument as a Boolean flag, and a
                    // null fails when it is unboxed.
                    boolean booleanValue = (Boolean) var1;
                    return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.amountValidationChanged(callback, booleanValue);
                }
        }
    }
}
