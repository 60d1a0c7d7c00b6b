/*
 * Retrofit interface for the employee attendance endpoints: each method is a suspend POST that
 * sends its request object as the body and returns a MainModel wrapper. Start and end of shift
 * share ShiftTimeRequest and return a String payload. All four routes are built from the shared
 * PATH prefix, resolved against the Retrofit base URL.
 */
package com.briritia.app.data.remote.employee_attendance

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.EmployeeStatusRequest
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.data.remote.employee_attendance.request.UserAttendanceRequest
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EmployeeAttendanceApi {

    @POST("$PATH/showEmployeeStatus")
    suspend fun showEmployeeStatus(@Body request: EmployeeStatusRequest): MainModel<List<EmployeeInfoResponse>>

    @POST("$PATH/user-attendance/start")
    suspend fun startShift(@Body request: ShiftTimeRequest): MainModel<String>

    @POST("$PATH/user-attendance")
    suspend fun getUserAttendance(@Body request: UserAttendanceRequest): MainModel<UserAttendanceMenuResponse>

    @POST("$PATH/user-attendance/end")
    suspend fun endShift(@Body request: ShiftTimeRequest): MainModel<String>

    companion object {
        // This has to stay a compile-time constant, because @POST arguments accept only constant
        // expressions.
        private const val PATH = "api/employeeAttendance"
    }

}
