/*
 * Zero-argument callback whose target is cast by variant. Variant 0 passes it as a Function0 to
 * onSubmitClick on AddPlateFormKt$AddPlateForm$2, and any other value passes it as a MutableState
 * to showAlphabetSheet on InputPlateNumberKt$InputPlateNumber$2.
 */
package com.briritia.app.ui.component.plate;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PlateFormSupplier implements Function0 {
    public final int variant;
    public final Object target;

    public PlateFormSupplier(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // A target of the wrong type is detected only here, when invoke runs, not at
                // construction.
                return AddPlateFormKt$AddPlateForm$2.onSubmitClick((Function0) this.target);
            default:
                return InputPlateNumberKt$InputPlateNumber$2.showAlphabetSheet((MutableState) this.target);
        }
    }
}
