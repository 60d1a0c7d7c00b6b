/*
 * One employee entry returned in showEmployeeStatus's list. Every field is nullable, so callers
 * must handle absent values, including up to three check-in and check-out times held as strings.
 */
package com.briritia.app.data.remote.employee_attendance.response

data class EmployeeInfoResponse(
    val name: String?,
    val personnelCode: String?,
    val extension: String?,
    val position: String?,
    val description: String?,
    val status: EmployeeStatusType?,
    val currentTime: String?,
    val firstCheckIn: String?,
    val secondCheckIn: String?,
    val thirdCheckIn: String?,
    val firstCheckOut: String?,
    val secondCheckOut: String?,
    val thirdCheckOut: String?,
)
