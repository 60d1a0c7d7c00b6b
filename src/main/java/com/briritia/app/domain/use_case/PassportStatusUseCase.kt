/*
 * Looks up a passport status as a cold flow: it emits loading, waits for the repository response,
 * then emits a single error or success model decided by the status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.passport_status.request.PassportStatusRequest
import com.briritia.app.data.remote.passport_status.response.PassportStatusResponse
import com.briritia.app.domain.repository.PassportStatusRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PassportStatusUseCase(
    private val passportStatusRepository: PassportStatusRepository
) {
    operator fun invoke(passportStatusRequest: PassportStatusRequest): Flow<MainModel<PassportStatusResponse>> = flow {
        emit(MainModel.loading())
        val response = passportStatusRepository.getPassportStatus(passportStatusRequest)
        // Any status other than exactly 200, such as 500 or 204, is emitted as an error that
        // carries the whole response.
        if (response.statusCode != 200){
            emit(MainModel.errorWithStatusCode(response))
        } else{
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
