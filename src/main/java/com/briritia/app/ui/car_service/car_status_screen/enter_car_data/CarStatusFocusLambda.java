/*
 * Zero-argument callback for the car status screen whose captured object is read by variant:
 * variants 0 and 1 cast it to a FocusRequester and pass it to the first or second focus handler,
 * while any other variant casts it to a Function1 and hands it to the submit-click handler.
 */
package com.briritia.app.ui.car_service.car_status_screen.enter_car_data;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CarStatusFocusLambda implements Function0 {
    public final Object captured;
    public final int variant;

    public CarStatusFocusLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CarStatusScreenKt$CarStatusContent$2.requestFirstFocus((FocusRequester) this.captured);
            case 1:
                return CarStatusScreenKt$CarStatusContent$2.requestSecondFocus((FocusRequester) this.captured);
            default:
                return CarStatusScreenKt$CarStatusContent$2.onSubmitClick((Function1) this.captured);
        }
    }
}
