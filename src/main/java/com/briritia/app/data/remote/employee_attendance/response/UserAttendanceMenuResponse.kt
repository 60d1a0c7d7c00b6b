/*
 * Holds nullable attendance menu data: two Long time values, three check-in and check-out string
 * pairs, and a status-display flag.
 */
package com.briritia.app.data.remote.employee_attendance.response

data class UserAttendanceMenuResponse(
    val currentTime: Long?,
    val activeTime: Long?,
    val firstCheckIn: String?,
    val firstCheckOut: String?,
    val secondCheckIn: String?,
    val secondCheckOut: String?,
    val thirdCheckIn: String?,
    val thirdCheckOut: String?,
    val showEmployeeStatus: Boolean?,
)
