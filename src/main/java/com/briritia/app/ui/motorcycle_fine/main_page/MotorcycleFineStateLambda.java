/*
 * Passes one argument together with a stored Compose MutableState to a selection handler. Kind 0
 * treats the argument as a Motorcycle, and any other kind treats it as a VehicleFineType.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import androidx.compose.runtime.MutableState;

import com.briritia.app.data.remote.motorcycle.list.Motorcycle;
import com.briritia.app.ui.car_service.car_fine.VehicleFineType;

import kotlin.jvm.functions.Function1;

// Shared lambda over a MutableState; kind selects which screen handler runs.
public final class MotorcycleFineStateLambda implements Function1 {
    public final int kind;
    public final MutableState state;

    public MotorcycleFineStateLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onMotorcycleSelected(state, (Motorcycle) p0);
            // Every nonzero kind lands here, so kinds 1, 5 and -1 all call onFineTypeSelected and
            // cast the argument to VehicleFineType.
            default:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2$1$8.onFineTypeSelected(state, (VehicleFineType) p0);
        }
    }
}
