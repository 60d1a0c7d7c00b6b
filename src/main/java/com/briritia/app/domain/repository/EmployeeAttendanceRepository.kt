package com.briritia.app.domain.repository

import com.briritia.app.data.remote.employee_attendance.request.EmployeeStatusRequest
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.data.remote.employee_attendance.request.UserAttendanceRequest

/**
 * startShift and endShift share ShiftTimeRequest and ShiftDomainModel, so one request shape serves
 * both. Despite their names, employeeCode and userId are full request objects. Attendance comes
 * back as a list.
 */
interface EmployeeAttendanceRepository {

    /**
     * یافتن وضعیت پرسنل
     * @return [EmployeeStatusDomainModel]
     */
    suspend fun showEmployeeStatus(
        employeeCode: EmployeeStatusRequest
    ): NetworkResource<EmployeeStatusDomainModel>

    /**
     * شروع شیفت کاری
     * @return [ShiftDomainModel]
     */
    suspend fun startShift(
        shiftTime: ShiftTimeRequest
    ): NetworkResource<ShiftDomainModel>

    /**
     * پایان شیفت کاری
     * @return [ShiftDomainModel]
     */
    suspend fun endShift(
        shiftTime: ShiftTimeRequest
    ): NetworkResource<ShiftDomainModel>

    /**
     * یافتن وضعیت حضور و غیاب کاربر
     * @return [UserAttendanceDomainModel]
     */
    suspend fun getUserAttendance(
        userId: UserAttendanceRequest
    ): NetworkResource<List<UserAttendanceDomainModel>>
}
