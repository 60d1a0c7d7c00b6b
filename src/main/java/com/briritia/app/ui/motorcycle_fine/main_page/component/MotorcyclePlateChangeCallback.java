/*
 * Adapts a plate text field's value-change event into one of two handlers. Id 0 goes to
 * onPlateNumberChange and any other id to onPlateSerialChange. Each handler gets the stored
 * onValueChange callback, the shared MutableState and the new text.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class MotorcyclePlateChangeCallback implements Function1 {
    public final int id;
    public final Function1 onValueChange;
    public final MutableState state;

    /**
     * The parameter order is id, state, callback, while the fields are assigned callback first.
     * Both plate parts can share one MutableState and differ only by id.
     */
    public MotorcyclePlateChangeCallback(int i, MutableState mutableState, Function1 function1) {
        this.id = i;
        this.onValueChange = function1;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The incoming value is cast to String, so invoking this with any other type throws
        // ClassCastException.
        switch (this.id) {
            case 0:
                return MotorcyclePlateKt$MotorcyclePlate$4.onPlateNumberChange(this.onValueChange, this.state, (String) obj);
            default:
                return MotorcyclePlateKt$MotorcyclePlate$4.onPlateSerialChange(this.onValueChange, this.state, (String) obj);
        }
    }
}
