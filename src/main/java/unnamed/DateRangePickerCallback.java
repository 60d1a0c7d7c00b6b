/*
 * Captures a date range picker's state so that picking a date is handled in one place. This covers
 * two Persian date picker controllers with their matching date and millisecond states, a change
 * callback, a range state, a picker visibility state and a Context. When invoked with the picked
 * controller, it forwards every captured value plus that controller to the range picker's
 * onDatePicked handler and returns its result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.briritia.app.ui.component.date_picker.DateRangePickerKt;
import com.razaghimahdi.compose_persian_date.core.PersianDatePickerController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerCallback implements Function1 {
    public final Context context;
    public final MutableState endDate;
    public final PersianDatePickerController endController;
    public final MutableLongState endMillis;
    public final Function2 onChange;
    public final MutableState rangeState;
    public final MutableState showPicker;
    public final MutableLongState startMillis;
    public final MutableState startDate;
    public final PersianDatePickerController startController;

    /**
     * The constructor parameters follow the same order as the handler's parameters: the start
     * pair, the end pair, Context, callback, range state, the two millisecond states, then
     * visibility. Keep the two orders aligned, because several of these share the MutableState or
     * MutableLongState type and a swap would compile without complaint.
     */
    public DateRangePickerCallback(MutableState startDate, PersianDatePickerController startController, MutableState endDate, PersianDatePickerController endController, Context context, Function2 onChange, MutableState rangeState, MutableLongState startMillis, MutableLongState endMillis, MutableState showPicker) {
        this.startDate = startDate;
        this.startController = startController;
        this.endDate = endDate;
        this.endController = endController;
        this.context = context;
        this.onChange = onChange;
        this.rangeState = rangeState;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.showPicker = showPicker;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object pickedController) {
        MutableState mutableState = this.showPicker;
        return DateRangePickerKt.onDatePicked(this.startDate, this.startController, this.endDate, this.endController, this.context, this.onChange, this.rangeState, this.startMillis, this.endMillis, mutableState, (PersianDatePickerController) pickedController);
    }
}
