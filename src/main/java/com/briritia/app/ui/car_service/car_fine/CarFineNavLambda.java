/*
 * A selection callback for the car fine navigation screen. It unboxes the argument as a Long id
 * and passes it to onSelected, together with the State and Function3 captured at construction.
 */
package com.briritia.app.ui.car_service.car_fine;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CarFineNavLambda implements Function1 {
    public final State state;

    public final Function3 function;

    public CarFineNavLambda(Function3 function3, State state) {
        this.state = state;
        this.function = function3;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is null or not a Long throws here, at the cast or the unboxing.
        long id = (Long) obj;
        return CarFineNavScreenKt$CarFineNavScreen$1$1.onSelected(this.state, this.function, id);
    }
}
