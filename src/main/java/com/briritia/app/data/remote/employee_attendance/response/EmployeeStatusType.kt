/*
 * The states an EmployeeInfoResponse can report for an employee: present, absent, late or online.
 */
package com.briritia.app.data.remote.employee_attendance.response

enum class EmployeeStatusType {
    PRESENT,
    ABSENT,
    LATE,
    ONLINE
}
