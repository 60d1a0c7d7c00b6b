package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.EmployeeStatusRequest
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.data.remote.employee_attendance.request.UserAttendanceRequest
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse

/**
 * startShift and endShift share ShiftTimeRequest and a String result, so one request shape serves
 * both. Despite their names, employeeCode and userId are full request objects. Employee statuses
 * come back as a list.
 */
interface EmployeeAttendanceRepository {

    /**
     * یافتن وضعیت پرسنل
     * @return [EmployeeInfoResponse]
     */
    suspend fun showEmployeeStatus(
        employeeCode: EmployeeStatusRequest
    ): MainModel<List<EmployeeInfoResponse>>

    /**
     * شروع شیفت کاری
     * @return [String]
     */
    suspend fun startShift(
        shiftTimeRequest: ShiftTimeRequest
    ): MainModel<String>

    /**
     * پایان شیفت کاری
     * @return [String]
     */
    suspend fun endShift(
        shiftTime: ShiftTimeRequest
    ): MainModel<String>

    /**
     * یافتن وضعیت حضور و غیاب کاربر
     * @return [UserAttendanceMenuResponse]
     */
    suspend fun getUserAttendance(
        userId: UserAttendanceRequest
    ): MainModel<UserAttendanceMenuResponse>
}
