/*
 * Starts an employee shift by sending the given time to the attendance repository. The call is
 * exposed as a cold flow that emits a loading value first, then a single success or error value
 * chosen by the response status code.
 */
package com.briritia.app.domain.use_case.employee_attendance

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.domain.repository.EmployeeAttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class StartShiftUseCase(
    val employeeAttendanceRepository: EmployeeAttendanceRepository
) {

    /**
     * Nothing runs until the flow is collected, and each new collection sends the start-shift
     * request again.
     */
    operator fun invoke(shiftTime: Long): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())
        // The Long is passed into ShiftTimeRequest unchanged; an exception from this call is not
        // caught here and reaches the collector.
        val result = employeeAttendanceRepository.startShift(
            shiftTimeRequest = ShiftTimeRequest(
                shiftTime = shiftTime,
            )
        )
        // Only HTTP 200 counts as success; a missing status code is an error
        when (result.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(result))
            }

            else -> {
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
