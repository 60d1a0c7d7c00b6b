/*
 * Wraps a captured object and an index into a no-argument Kotlin function that runs a
 * CarServicesContent action: index 0 passes the object as a FocusRequester to
 * requestAddPlateFocus, and any other index passes it as a MutableState to hideDeleteDialog.
 */
package com.briritia.app.ui.car_service;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

// Runs one of the CarServicesContent actions on a captured object, chosen by index.
public final class CarServicesCaptureFunction0 implements Function0 {
    public final int index;
    public final Object captured;

    public CarServicesCaptureFunction0(Object obj, int index) {
        this.index = index;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched; every other value reaches default, so the captured object must then
        // be a MutableState or the cast throws.
        switch (this.index) {
            default:
                return CarServicesScreenKt$CarServicesContent$1.hideDeleteDialog((MutableState) this.captured);
            case 0:
                return CarServicesScreenKt$CarServicesContent$1.requestAddPlateFocus((FocusRequester) this.captured);
        }
    }
}
