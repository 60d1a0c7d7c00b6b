/*
 * Wraps one repository call for car documents in a cold flow that emits a loading state first,
 * then either a success or an error built from the full repository result, chosen by its status
 * code alone.
 */
package com.briritia.app.domain.use_case.car_services

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_documents.CarDocumentsRequest
import com.briritia.app.data.remote.car_documents.CarDocumentsResponse
import com.briritia.app.domain.repository.CarDocumentsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarDocumentsUseCase(
    private val repository: CarDocumentsRepository
) {
    operator fun invoke(request: CarDocumentsRequest): Flow<MainModel<CarDocumentsResponse>> =
        flow {
            emit(MainModel.loading())
            val result = repository.getCarDocuments(request)
            // A missing status code becomes -1, so it lands in the error branch.
            val status = result.statusCode ?: -1
            when (status) {
                200 -> {
                    result.result
                    emit(MainModel.successWithStatusCode(result))
                }

                else -> emit(MainModel.errorWithStatusCode(result))
            }
        }
}
