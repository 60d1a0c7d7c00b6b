/*
 * Function0 that runs one of two lambda bodies chosen by kind, casting the stored target to the
 * type that body needs. Kind 0 navigates with a NavHostController, and any other kind runs the
 * search field action with a Function1.
 */
package com.briritia.app.ui.employee_attendance;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EmployeeAttendanceDispatcher implements Function0 {
    // Selects which lambda this instance forwards to.
    public final int kind;
    public final Object target;

    public EmployeeAttendanceDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A target that does not match its kind, such as a NavHostController paired with kind 1,
        // throws ClassCastException on invoke.
        if (this.kind != 0) {
            return EmployeeStatusScreenKt$SearchField$2.onSearchFieldAction((Function1) this.target);
        }
        return ComposableSingletons$EmployeeAttendanceFragmentKt$1$1$1.navigate((NavHostController) this.target);
    }
}
