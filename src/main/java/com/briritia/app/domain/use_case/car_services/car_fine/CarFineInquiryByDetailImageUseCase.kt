/*
 * Fetches car fine data by detail image through the repository inside a cold flow, emitting
 * loading before the call and afterwards one success or error value that carries the whole result
 * with its status code.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.image.CarFineImageRequest
import com.briritia.app.data.remote.car_fine.image.CarFineImageResponse
import com.briritia.app.domain.repository.CarFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarFineInquiryByDetailImageUseCase(
    private val repository: CarFineRepository
) {
    operator fun invoke(request: CarFineImageRequest): Flow<MainModel<CarFineImageResponse>> =
        flow {
            emit(MainModel.loading())
            val result = repository.inquiryCarFineByDetailImage(request)
            // Only exactly 200 counts as success; 201, 404 or a null code (mapped to -1) all emit
            // an error.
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
