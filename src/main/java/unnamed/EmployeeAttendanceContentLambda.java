/*
 * Compose content lambda that re-invokes one of two employee attendance functions with a captured
 * state and changed value. Variant 0 calls the preview lambda, and any other value calls the
 * attendance card lambda. Both also receive the composer and the integer supplied at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.briritia.app.ui.employee_attendance.EmployeeAttendanceScreenKt;
import com.briritia.app.ui.employee_attendance.EmployeeAttendanceState;

import kotlin.jvm.functions.Function2;

public final class EmployeeAttendanceContentLambda implements Function2 {
    public final int variant;
    public final EmployeeAttendanceState state;
    public final int changed;

    public EmployeeAttendanceContentLambda(EmployeeAttendanceState employeeAttendanceState, int changed, int variant) {
        this.variant = variant;
        this.state = employeeAttendanceState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if the second argument is null, and the
                // cast throws ClassCastException if it is not an Integer.
                int intValue = ((Integer) changedObject).intValue();
                return EmployeeAttendanceScreenKt.employeeAttendancePreviewLambda(this.state, this.changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // Same argument order as the preview branch. Only the called function differs.
                return EmployeeAttendanceScreenKt.attendanceCardLambda(this.state, this.changed, composer, intValue);
            }
        }
    }
}
