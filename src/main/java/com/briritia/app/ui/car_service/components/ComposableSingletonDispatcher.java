/*
 * One-argument function object that routes its argument to a default handler chosen by kind,
 * casting the argument to the type that handler takes.
 */
package com.briritia.app.ui.car_service.components;

import com.briritia.app.domain.model.CarDomainModel;
import com.briritia.app.ui.component.plate.PlateNumberInput;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonDispatcher implements Function1 {
    // Selects which default handler runs.
    public final int kind;

    public ComposableSingletonDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 3 expect a PlateNumberInput, and kinds 1 and 2 expect a CarDomainModel; any
        // unlisted number behaves like 3, and a wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$AddEditCarItemKt$2.onPlateChangeDefault((PlateNumberInput) obj);
            case 1:
                return ComposableSingletons$CarListKt$1.onCarClickDefault((CarDomainModel) obj);
            case 2:
                return ComposableSingletons$CarListKt$1.onCarDeleteDefault((CarDomainModel) obj);
            default:
                return ComposableSingletons$CarListKt$1.onPlateChangeDefault((PlateNumberInput) obj);
        }
    }
}
