/*
 * Wraps one captured object and an index into a single-argument Kotlin function. Each call casts
 * the captured object and the argument to the types the chosen handler takes and returns that
 * handler's result. The captured object is a MutableState on the default path and a Function1
 * callback on indexes 0 to 3.
 */
package com.briritia.app.ui.car_service;

import androidx.compose.runtime.MutableState;

import com.briritia.app.domain.model.CarDomainModel;
import com.briritia.app.ui.component.plate.PlateNumberInput;

import kotlin.jvm.functions.Function1;

// Forwards a single argument to one of the CarServicesContent handlers, chosen by index.
public final class CarServicesArgFunction1 implements Function1 {
    /**
     * Chooses the handler in invoke and is fixed at construction.
     */
    public final int index;
    /**
     * Its required type depends on index; a mismatch only shows up at invoke, as a
     * ClassCastException.
     */
    public final Object captured;

    public CarServicesArgFunction1(Object obj, int index) {
        this.index = index;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object p0) {
        Function1 function1;
        // Indexes 0 to 3 pick a named handler; any other value, negatives included, falls to
        // default and passes the captured MutableState and the car to showDeleteDialog.
        switch (this.index) {
            default:
                return CarServicesScreenKt$CarServicesContent$1.showDeleteDialog((MutableState) this.captured, (CarDomainModel) p0);
            case 2:
                function1 = (Function1) this.captured;
                return CarServicesScreenKt$CarServicesContent$1$1$8.notifyPlateNameChanged((String) p0, function1);
            case 3:
                return CarServicesScreenKt$CarServicesContent$1$1$8.notifyDefaultCarChanged((Function1) this.captured, (Boolean) p0);
            case 1:
                return CarServicesScreenKt$CarServicesContent$1.inputPlateNumberChanged((Function1) this.captured, (PlateNumberInput) p0);
            case 0:
                return CarServicesScreenKt$CarServicesContent$1.selectedCarChanged((Function1) this.captured, (CarDomainModel) p0);
        }
    }
}
