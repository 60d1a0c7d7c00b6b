/*
 * Holds one screen's state, two callbacks and two integer flag words until the Compose runtime
 * calls invoke with a Composer and an int. invoke then forwards all of them unchanged to one
 * static function in EmployeeAttendanceScreenKt. The captured changed and defaults values come
 * before the composer, and the runtime's int comes last.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda of the employee attendance screen: re-invokes the
 * composable selected by kind with the captured state, callbacks and flags.
 */
public final class AttendanceScreenContent implements Function2 {
    /**
     * Fixed at construction: 0 picks restartAttendanceScreen, and every other value, negatives
     * included, picks restartAttendanceBody.
     */
    public final int kind;
    public final EmployeeAttendanceState state;
    public final Function1 onChange;
    public final Function0 onAction;
    public final int changed;
    public final int defaults;

    public AttendanceScreenContent(EmployeeAttendanceState state, Function1 onChange, Function0 onAction, int changed,
            int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // The second argument arrives boxed, so unboxing throws NullPointerException if it is null
        // and ClassCastException if it is not an Integer.
        int intValue = (Integer) o2;
        if (kind == 0) {
            return EmployeeAttendanceScreenKt.restartAttendanceScreen(state, onChange, onAction, changed, defaults,
                    composer, intValue);
        }
        return EmployeeAttendanceScreenKt.restartAttendanceBody(state, onChange, onAction, changed, defaults, composer,
                intValue);
    }
}
