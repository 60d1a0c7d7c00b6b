/*
 * Single-argument callback with four branches chosen by variant: 0 casts to String for
 * ignoreString, 1 casts to Boolean for ignoreBoolean, 2 casts to PlateNumberInput for
 * ignorePlateInput, and any other value casts to String for ignoreText. Each branch returns its
 * handler's result.
 */
package com.briritia.app.ui.component.plate;

import kotlin.jvm.functions.Function1;

public final class PlateFormSwitchFunction implements Function1 {
    public final int variant;

    public PlateFormSwitchFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$AddPlateFormKt$1.ignoreString((String) obj);
            case 1:
                return ComposableSingletons$AddPlateFormKt$1.ignoreBoolean((Boolean) obj);
            case 2:
                return ComposableSingletons$InputPlateNumberKt$1.ignorePlateInput((PlateNumberInput) obj);
            // Variant 3 and every other unmatched value fall through to here.
            default:
                return InputPlateNumberKt$InputPlateNumber$2.ignoreText((String) obj);
        }
    }
}
