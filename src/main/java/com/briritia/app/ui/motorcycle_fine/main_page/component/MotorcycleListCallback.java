/*
 * Defers one of two motorcycle-list actions until invoke, with id choosing which. Id 0 calls
 * onMotorcycleClick with callback as a Function1 and argument as a Motorcycle. Any other id calls
 * onDialogDismiss with callback as a Function0 and argument as a MutableState.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component;

import androidx.compose.runtime.MutableState;

import com.briritia.app.data.remote.motorcycle.list.Motorcycle;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MotorcycleListCallback implements Function0 {
    public final int id;
    public final Object argument;
    public final Function callback;

    /**
     * The constructor takes id, argument, callback in that order, but stores callback before
     * argument. The pair passed must match the id's casts in invoke.
     */
    public MotorcycleListCallback(int i, Object obj, Function function) {
        this.id = i;
        this.callback = function;
        this.argument = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A pairing that does not match, such as id 0 with a MutableState argument, throws
        // ClassCastException only when invoked, not when built.
        switch (this.id) {
            case 0:
                return MotorcycleListKt$MotorcycleList$2.onMotorcycleClick((Function1) this.callback, (Motorcycle) this.argument);
            default:
                return MotorcycleListKt$MotorcycleList$2.onDialogDismiss((Function0) this.callback, (MutableState) this.argument);
        }
    }
}
