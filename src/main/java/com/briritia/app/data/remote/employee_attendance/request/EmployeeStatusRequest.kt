/*
 * Request body for showEmployeeStatus, sending the current time as a string.
 */
package com.briritia.app.data.remote.employee_attendance.request

data class EmployeeStatusRequest(
    val currentTime: String
)
