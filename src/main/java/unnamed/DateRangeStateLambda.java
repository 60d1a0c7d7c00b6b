/*
 * Function0 that passes its two MutableState references, in constructor order, to
 * DateRangePickerKt.onStartDateClick for kind 0 or onEndDateClick for any other kind, and returns
 * the callee's result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.component.date_picker.DateRangePickerKt;

import kotlin.jvm.functions.Function0;

public final class DateRangeStateLambda implements Function0 {
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;

    public DateRangeStateLambda(MutableState stateA, MutableState stateB, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both branches receive stateA first and stateB second, so swapping the
                // constructor arguments swaps them for the callee too.
                return DateRangePickerKt.onStartDateClick(this.stateA, this.stateB);
            default:
                return DateRangePickerKt.onEndDateClick(this.stateA, this.stateB);
        }
    }
}
