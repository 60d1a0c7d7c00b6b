/*
 * Adapts zero-argument callbacks for PlateHistoryContent: invoke casts the stored target according
 * to kind, hands it to a static helper on PlateHistoryScreenKt$PlateHistoryContent$1, and returns
 * that helper's result.
 */
package com.briritia.app.ui.plate_history;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlateHistoryContentThunk implements Function0 {
    // Selects which PlateHistoryContent callback this instance forwards to.
    public final int kind;
    /**
     * Must be a FocusRequester when kind is 0 and a Function1 for every other kind, because invoke
     * casts it without checking.
     */
    public final Object target;

    public PlateHistoryContentThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PlateHistoryScreenKt$PlateHistoryContent$1.requestFocus((FocusRequester) this.target);
            default:
                return PlateHistoryScreenKt$PlateHistoryContent$1.onClick((Function1) this.target);
        }
    }
}
