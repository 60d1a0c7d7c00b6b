package unnamed;

import android.widget.NumberPicker;

import com.briritia.app.ui.fragment.java.DatePickerFragment;

/**
 * One value-change listener class for two pickers of the same DatePickerFragment. Type 0 goes to
 * the month handler and any other value goes to the year handler.
 */
public final class DatePickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int type;
    public final DatePickerFragment fragment;
    public DatePickerValueListener(DatePickerFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onValueChange(NumberPicker picker, int oldValue, int newValue) {
        switch (this.type) {
            case 0:
                DatePickerFragment.onMonthChanged(this.fragment, picker, oldValue, newValue);
                return;
            default:
                DatePickerFragment.onYearChanged(this.fragment, picker, oldValue, newValue);
        }
    }
}
