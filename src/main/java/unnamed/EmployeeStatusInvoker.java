/*
 * Holds a state, an action callback and one int. When invoked with a Composer and an Integer, it
 * forwards all five values to EmployeeStatusScreenKt.h for kind 0 or EmployeeStatusScreenKt.i for
 * any other kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeStatusState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EmployeeStatusInvoker implements Function2 {

    public final int kind;
    public final EmployeeStatusState state;
    public final Function1 onAction;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxed before the switch, so a null second argument fails whatever the kind.
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return EmployeeStatusScreenKt.h(
                        this.state, this.onAction, this.flags, composer, intValue);
            default:
                return EmployeeStatusScreenKt.i(
                        this.state, this.onAction, this.flags, composer, intValue);
        }
    }

    /**
     * The trailing ints are flags then kind, so new EmployeeStatusInvoker(s, a, 1, 0) stores flags
     * 1 and calls h.
     */
    public EmployeeStatusInvoker(EmployeeStatusState employeeStatusState, Function1 function1, int i, int i1) {
        this.kind = i1;
        this.state = employeeStatusState;
        this.onAction = function1;
        this.flags = i;
    }
}
