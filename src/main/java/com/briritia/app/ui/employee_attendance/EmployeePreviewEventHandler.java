/*
 * Calls one of two preview event handlers chosen by kind: 0 casts the argument to
 * EmployeeAttendanceEvent for the attendance preview, and any other kind casts it to
 * EmployeeStatusEvent for the status preview.
 */
package com.briritia.app.ui.employee_attendance;

import kotlin.jvm.functions.Function1;

public final class EmployeePreviewEventHandler implements Function1 {
    public final int kind;

    public EmployeePreviewEventHandler(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only 0 is checked explicitly, so every nonzero kind, negative ones included, takes the
        // status branch.
        switch (this.kind) {
            case 0:
                return EmployeeAttendanceScreenKt$EmployeeAttendancePreview$1.noOpEventHandler$lambda$0((EmployeeAttendanceEvent) obj);
            default:
                return EmployeeStatusScreenKt$EmployeeStatusPreview$1.ignoreEvent$lambda$0((EmployeeStatusEvent) obj);
        }
    }
}
