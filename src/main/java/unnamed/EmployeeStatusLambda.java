/*
 * A two-argument function holding a flag, a long and a changed mask, which passes them, together
 * with the composer and the second argument, to the employee status recomposition function.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeStatusScreenKt;

import kotlin.jvm.functions.Function2;

public final class EmployeeStatusLambda implements Function2 {
    public final boolean flag;
    public final long number;
    public final int changed;
    public EmployeeStatusLambda(int changed, boolean flag, long number) {
        this.flag = flag;
        this.number = number;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // The second argument is unboxed from Integer, so null there throws NullPointerException
        // before the call.
        int changedValue = (Integer)changedArgument;
        return EmployeeStatusScreenKt.recomposeEmployeeStatus(this.flag, this.number, this.changed, (Composer)composer, changedValue);
    }
}
