/*
 * Holds one Function1 callback. When invoked with no arguments, it forwards that callback to one
 * of three handlers chosen by variant.
 */
package com.briritia.app.ui.charge.charge_packages;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class for several lambdas; variant picks which body runs.
public final class ChargePackagesSwitchFunction0 implements Function0 {
    public final int variant;
    /**
     * Whichever handler runs receives this same callback; invoke never calls it directly.
     */
    public final Function1 callback;

    public ChargePackagesSwitchFunction0(Function1 function, int i) {
        variant = i;
        callback = function;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs increaseAmount and 1 runs decreaseAmount. Every other value, including
        // negatives, falls to continueClicked.
        switch (variant) {
            case 0:
                return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.increaseAmount(callback);
            case 1:
                return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.decreaseAmount(callback);
            default:
                return ChargePackagesBottomSheetKt$ChargePackagesBottomSheetContent$2$3.continueClicked(callback);
        }
    }
}
