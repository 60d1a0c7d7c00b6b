/*
 * Fetches one user's attendance menu by building a request from the user id, emitting loading
 * before the repository call and then a single success or error model. The decision rests only on
 * the status code, not on the response body.
 */
package com.briritia.app.domain.use_case.employee_attendance

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.employee_attendance.request.UserAttendanceRequest
import com.briritia.app.data.remote.employee_attendance.response.UserAttendanceMenuResponse
import com.briritia.app.domain.repository.EmployeeAttendanceRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetUserAttendanceUseCase(private val repository: EmployeeAttendanceRepository) {

    /**
     * Each collection re-runs the request; repository exceptions are not caught and propagate to
     * the collector.
     */
    operator fun invoke(userId: String): Flow<MainModel<UserAttendanceMenuResponse>> = flow {
        emit(MainModel.loading())

        // The id is not validated, so an empty string still triggers the repository call.
        val request = UserAttendanceRequest(userId)
        val model = repository.getUserAttendance(request)
        // Only a 200 status code counts as success
        if (model.statusCode == 200) {
            model.result
            emit(MainModel.successWithStatusCode(model))
        } else {
            emit(MainModel.errorWithStatusCode(model))
        }
    }
}
