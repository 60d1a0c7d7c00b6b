/*
 * Fetches fine details for a motorcycle request inside a cold flow, which emits loading and then
 * one success or error result decided by the status code.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_with_detail.MotorcycleFineDetailResponse
import com.briritia.app.domain.repository.MotorcycleFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MotorcycleFineDetailUseCase(
    private val repository: MotorcycleFineRepository
) {

    operator fun invoke(
        request: MotorcycleFineDetailRequest
    ): Flow<MainModel<MotorcycleFineDetailResponse>> = flow {
        emit(MainModel.loading())
        val result = repository.fetchFineDetail(request)
        when (result.statusCode) {
            200 -> {
                // Each run sends a collector exactly two values: loading, then this one or the
                // error below.
                emit(MainModel.successWithStatusCode(result))
            }
            else -> {
                // Any code other than 200, such as 404 or 500, ends the flow here.
                emit(MainModel.errorWithStatusCode(result))
            }
        }
    }
}
