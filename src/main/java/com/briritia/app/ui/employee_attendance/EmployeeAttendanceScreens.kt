/*
 * Serializable destination keys for the two attendance screens: the main screen and the employee
 * status screen.
 */
package com.briritia.app.ui.employee_attendance

import kotlinx.serialization.Serializable

interface EmployeeAttendanceScreens {
    @Serializable
    data object Main : EmployeeAttendanceScreens

    @Serializable
    data object EmployeeStatus : EmployeeAttendanceScreens
}
