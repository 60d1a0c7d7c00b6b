/*
 * Holds one FocusRequester and a variant, and on invoke passes the requester to one of three focus
 * handlers on InputPlateNumberKt$InputPlateNumber$2: variant 0 goes to focusIranCodePart, 1 to
 * focusFirstDigitPart, and anything else to focusSecondDigitPart. Several callbacks can thus share
 * one class and differ only in the variant.
 */
package com.briritia.app.ui.component.plate;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class InputPlateFocusSupplier implements Function0 {
    public final FocusRequester focusRequester;
    public final int variant;

    public InputPlateFocusSupplier(FocusRequester focusRequester, int i) {
        this.variant = i;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return InputPlateNumberKt$InputPlateNumber$2.focusIranCodePart(this.focusRequester);
            case 1:
                return InputPlateNumberKt$InputPlateNumber$2.focusFirstDigitPart(this.focusRequester);
            // Receives 2 and any other unmatched variant.
            default:
                return InputPlateNumberKt$InputPlateNumber$2.focusSecondDigitPart(this.focusRequester);
        }
    }
}
