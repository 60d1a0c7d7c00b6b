/*
 * Looks up status information for an employee code and emits it as a list inside a cold flow:
 * loading first, then one success or error model decided solely by whether the repository reports
 * status code 200.
 */
package com.briritia.app.domain.use_case.employee_attendance

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.EmployeeStatusRequest
import com.briritia.app.data.remote.employee_attendance.response.EmployeeInfoResponse
import com.briritia.app.domain.repository.EmployeeAttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ShowEmployeeStatusUseCase(private val repository: EmployeeAttendanceRepository) {

    operator fun invoke(employeeCode: String): Flow<MainModel<List<EmployeeInfoResponse>>> = flow {
        emit(MainModel.loading())

        val request = EmployeeStatusRequest(employeeCode)
        val model = repository.showEmployeeStatus(request)
        // Only a 200 status code counts as success
        if (model.statusCode == 200) {
            model.result
            emit(MainModel.successWithStatusCode(model))
        } else {
            emit(MainModel.errorWithStatusCode(model))
        }
    }
}
