/*
 * Serves employee attendance for the domain layer by handing each request straight to
 * EmployeeAttendanceApi. startShift and endShift share ShiftTimeRequest and both yield a String
 * result, while the status and attendance lookups return typed responses. Nothing here enforces
 * that startShift comes before endShift, so that order is left to the caller.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.EmployeeAttendanceApi
import com.briritia.app.data.remote.employee_attendance.request.EmployeeStatusRequest
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.data.remote.employee_attendance.request.UserAttendanceRequest
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse
import com.briritia.app.domain.repository.EmployeeAttendanceRepository

/**
 * Each method forwards its request to EmployeeAttendanceApi and returns the MainModel unchanged,
 * with no mapping, caching or retry.
 */
class EmployeeAttendanceRepositoryImpl(
    private val employeeAttendanceApi : EmployeeAttendanceApi
) : EmployeeAttendanceRepository {

    /**
     * No method here catches anything, so any exception thrown by the API call propagates to the
     * caller.
     */
    override suspend fun startShift(request: ShiftTimeRequest) : MainModel<String>{
        return employeeAttendanceApi.startShift(request)
    }

    override suspend fun showEmployeeStatus(request: EmployeeStatusRequest) : MainModel<List<EmployeeInfoResponse>>{
        return employeeAttendanceApi.showEmployeeStatus(request)
    }

    override suspend fun getUserAttendance(request: UserAttendanceRequest) : MainModel<UserAttendanceMenuResponse>{
        return employeeAttendanceApi.getUserAttendance(request)
    }

    override suspend fun endShift(request: ShiftTimeRequest) : MainModel<String>{
        return employeeAttendanceApi.endShift(request)
    }

}
