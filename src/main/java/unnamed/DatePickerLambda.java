/*
 * Function0 that calls DateRangePickerKt.createStartDateMillisState (kind 0) or
 * createEndDateMillisState (any other kind) with the stored PersianDatePickerController and
 * returns that call's result.
 */
package unnamed;

import com.briritia.app.ui.component.date_picker.DateRangePickerKt;
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import kotlin.jvm.functions.Function0;

public final class DatePickerLambda implements Function0 {
    public final int kind;
    public final PersianDatePickerController controller;

    public DatePickerLambda(PersianDatePickerController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 1 and any other nonzero value both take the end-date branch.
        switch (this.kind) {
            case 0:
                return DateRangePickerKt.createStartDateMillisState(this.controller);
            default:
                return DateRangePickerKt.createEndDateMillisState(this.controller);
        }
    }
}
