/*
 * Adapts one-argument callbacks for PlateHistoryContent. invoke casts its argument according to
 * kind and forwards it, with the stored callback, to a static helper on
 * PlateHistoryScreenKt$PlateHistoryContent$1. Kind 0 expects a PlateNumberInput, kind 1 a String,
 * and any other kind a Boolean.
 */
package com.briritia.app.ui.plate_history;

import com.briritia.app.ui.component.plate.PlateNumberInput;

import kotlin.jvm.functions.Function1;

public final class PlateHistoryContentLambda implements Function1 {
    // Selects which PlateHistoryContent callback this instance forwards to.
    public final int kind;
    public final Function1 callback;

    public PlateHistoryContentLambda(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 takes the Boolean branch, so a mismatched argument throws
        // ClassCastException and a null one throws NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return PlateHistoryScreenKt$PlateHistoryContent$1.onPlateNumberChange(this.callback, (PlateNumberInput) obj);
            case 1:
                Function1 onEvent = this.callback;
                // Kind 1 passes the text first and the callback second, the reverse of the other
                // two helpers.
                return PlateHistoryScreenKt$PlateHistoryContent$1.onTextChanged((String) obj, onEvent);
            default:
                return PlateHistoryScreenKt$PlateHistoryContent$1.onToggle(this.callback, ((Boolean) obj).booleanValue());
        }
    }
}
