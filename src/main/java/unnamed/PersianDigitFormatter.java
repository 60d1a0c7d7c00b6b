/*
 * NumberPicker formatter that turns the picker value into its decimal string and returns the
 * result of passing that string through Tools.a.
 */
package unnamed;

import android.widget.NumberPicker;

import com.razaghimahdi.compose_persian_date.util.Tools;

public final class PersianDigitFormatter implements NumberPicker.Formatter {
    public final int variant;

    public PersianDigitFormatter(int variant) {
        this.variant = variant;
    }

    @Override // android.widget.NumberPicker.Formatter
    public final String format(int value) {
        // All three branches make the same call, so the variant has no effect on the output. For
        // example, 7 becomes "7" before Tools.a in each case.
        switch (this.variant) {
            case 0:
                return Tools.a(String.valueOf(value));
            case 1:
                return Tools.a(String.valueOf(value));
            default:
                return Tools.a(String.valueOf(value));
        }
    }
}
