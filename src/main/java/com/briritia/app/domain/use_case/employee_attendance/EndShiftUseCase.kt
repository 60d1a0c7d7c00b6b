/*
 * Turns a shift timestamp into a request and asks the repository to end the shift. The flow emits
 * loading first, then one success or error model depending on whether the status code is exactly
 * 200.
 */
package com.briritia.app.domain.use_case.employee_attendance

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.ShiftTimeRequest
import com.briritia.app.domain.repository.EmployeeAttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EndShiftUseCase(private val repository: EmployeeAttendanceRepository) {

    operator fun invoke(shiftTime: Long): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())

        // shiftTime is wrapped unchanged with no range check, so zero or negative values still
        // reach the repository.
        val request = ShiftTimeRequest(shiftTime)
        val model = repository.endShift(request)
        // Only a 200 status code counts as success
        if (model.statusCode == 200) {
            model.result
            emit(MainModel.successWithStatusCode(model))
        } else {
            emit(MainModel.errorWithStatusCode(model))
        }
    }
}
