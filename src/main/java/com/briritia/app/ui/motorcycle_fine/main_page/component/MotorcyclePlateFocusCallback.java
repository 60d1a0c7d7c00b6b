/*
 * One Function0 shape for three actions, with id choosing: 0 and 1 treat target as a
 * FocusRequester and call focusPlateNumber or focusPlateSerial. Any other id treats target as a
 * Function0 and calls MotorCycleItemKt$MotorcycleItem$3.onItemClick.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;

public final class MotorcyclePlateFocusCallback implements Function0 {
    public final int id;
    public final Object target;

    /**
     * Target comes first and id second here, unlike the other callback classes in this package.
     * The target's real type must match the id's cast in invoke.
     */
    public MotorcyclePlateFocusCallback(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MotorcyclePlateKt$MotorcyclePlate$4.focusPlateNumber((FocusRequester) this.target);
            case 1:
                return MotorcyclePlateKt$MotorcyclePlate$4.focusPlateSerial((FocusRequester) this.target);
            default:
                return MotorCycleItemKt$MotorcycleItem$3.onItemClick((Function0) this.target);
        }
    }
}
