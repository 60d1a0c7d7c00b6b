/*
 * Request body for getUserAttendance, identifying the employee by a mobile number string.
 */
package com.briritia.app.data.remote.employee_attendance.request

data class UserAttendanceRequest(
    val employeeMobile: String
)
