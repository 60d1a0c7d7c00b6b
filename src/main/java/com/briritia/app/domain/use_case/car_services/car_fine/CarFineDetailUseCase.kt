/*
 * Turns one car fine detail lookup into a cold flow: collecting it emits loading, calls the
 * repository once, then emits success only for status 200 and error for every other or missing
 * code.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_with_detail.CarFineDetailResponse
import com.briritia.app.domain.repository.CarFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarFineDetailUseCase(
    private val repository: CarFineRepository
) {
    operator fun invoke(request: CarFineDetailRequest): Flow<MainModel<CarFineDetailResponse>> =
        flow {
            emit(MainModel.loading())
            // Runs only when the flow is collected; each new collector repeats the call.
            val result = repository.getCarFineDetail(request)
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
