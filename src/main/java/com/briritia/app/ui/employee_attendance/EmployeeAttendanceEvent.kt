/*
 * Lists the two shift actions an attendance screen can send.
 */
package com.briritia.app.ui.employee_attendance

sealed interface EmployeeAttendanceEvent {
    data object StartShift: EmployeeAttendanceEvent
    data object EndShift: EmployeeAttendanceEvent
}
