/*
 * Binds a CarServicesState and a Function1 callback into a no-argument Kotlin function that runs
 * one car action. The constructor overload picks the action: passing the state first sets index 1,
 * so invoke calls saveCar, while passing the callback first sets index 0, so invoke calls
 * deleteCarClicked.
 */
package com.briritia.app.ui.car_service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs a car action on the screen state; the constructor's argument order picks the action.
public final class CarServicesStateAction implements Function0 {
    public final int index;
    public final CarServicesState state;
    public final Function1 callback;

    public CarServicesStateAction(CarServicesState carServicesState, Function1 function1) {
        this.index = 1;
        this.state = carServicesState;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // The two constructors only ever set 0 or 1, and 1 is handled by default.
        switch (this.index) {
            default:
                Function1 function1 = this.callback;
                return CarServicesScreenKt$CarServicesContent$1$1$8.saveCar(this.state, function1);
            case 0:
                Function1 function12 = this.callback;
                return CarServicesScreenKt$CarServicesContent$1.deleteCarClicked(this.state, function12);
        }
    }

    public CarServicesStateAction(Function1 function1, CarServicesState carServicesState) {
        this.index = 0;
        this.callback = function1;
        this.state = carServicesState;
    }
}
