/*
 * Delays one of three screen handlers until invoke. Kinds 0 and 1 expect target to be a Function1
 * and call onButtonClick or onActionClick, and any other kind expects a MutableState and calls
 * onDismiss.
 */
package com.briritia.app.ui.motorcycle_fine.main_page;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared no-argument lambda; kind selects the handler and how target is cast.
public final class MotorcycleFineThunk implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Nothing checks here that target fits kind; a mismatch shows up as ClassCastException only
     * when invoke runs.
     */
    public MotorcycleFineThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onButtonClick((Function1) target);
            case 1:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onActionClick((Function1) target);
            default:
                return MotorcycleFineMainScreenKt$MotorcycleFineContent$2.onDismiss((MutableState) target);
        }
    }
}
