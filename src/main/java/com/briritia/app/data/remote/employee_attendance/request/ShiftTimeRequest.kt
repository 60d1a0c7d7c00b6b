/*
 * Request body shared by startShift and endShift, carrying the shift time as a Long.
 */
package com.briritia.app.data.remote.employee_attendance.request

data class ShiftTimeRequest (
    val shiftTime: Long
)
