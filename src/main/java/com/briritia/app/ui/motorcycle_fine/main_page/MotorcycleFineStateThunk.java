/*
 * Delays a call to one of two handlers until invoke, keeping the target and the callback that
 * handler needs. The constructor used decides kind, so parameter order matters.
 * (MotorcycleFineState, Function1) sets kind 0 for onStateClick, and (Function1, MutableState)
 * sets kind 1 for onFineTypeConfirmed.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// No-argument lambda holding a state and a callback; the constructor used sets kind.
public final class MotorcycleFineStateThunk implements Function0 {
    public final int kind;
    /**
     * Typed Object so that one field serves both constructors; the cast in invoke holds because
     * kind and target are final and are set together.
     */
    public final Object target;
    public final Function1 callback;

    public MotorcycleFineStateThunk(MotorcycleFineState target, Function1 callback) {
        kind = 0;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2$1$7.onStateClick((MotorcycleFineState) target, callback);
            default:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2$1$8.onFineTypeConfirmed((MutableState) target, callback);
        }
    }

    public MotorcycleFineStateThunk(Function1 callback, MutableState target) {
        kind = 1;
        this.callback = callback;
        this.target = target;
    }
}
