/*
 * Wraps one plate-history lookup in a cold flow: it emits a loading state, calls the repository,
 * then emits one error or success model chosen by the response status code. Nothing runs until the
 * flow is collected.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.plate_history.request.PlateHistoryRequest
import com.briritia.app.data.remote.plate_history.response.PlateHistoryResponse
import com.briritia.app.domain.repository.PlateHistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryPlateHistoryUseCase(
    private val plateHistoryRepository: PlateHistoryRepository
) {
    operator fun invoke(plateHistoryRequest: PlateHistoryRequest): Flow<MainModel<PlateHistoryResponse>> = flow {
        emit(MainModel.loading())
        val response = plateHistoryRepository.getPlateHistory(plateHistoryRequest)
        // Only exactly 200 counts as success; a 201 or a 404 both take the error branch with the
        // full response.
        if (response.statusCode != 200){
            emit(MainModel.errorWithStatusCode(response))
        } else{
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
