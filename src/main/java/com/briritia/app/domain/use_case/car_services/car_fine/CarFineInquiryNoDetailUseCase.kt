/*
 * Runs an inquiry of car fines without detail as a cold flow: loading is emitted first, then the
 * repository answer is sorted by its status code into a success or an error value for the
 * collector.
 */
package com.briritia.app.domain.use_case.car_services.car_fine

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailRequest
import com.briritia.app.data.remote.car_fine.inquiry_no_detail.CarFineInquiryNoDetailResponse
import com.briritia.app.domain.repository.CarFineRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CarFineInquiryNoDetailUseCase(
    private val repository: CarFineRepository
) {
    operator fun invoke(request: CarFineInquiryNoDetailRequest): Flow<MainModel<CarFineInquiryNoDetailResponse>> =
        flow {
            emit(MainModel.loading())
            // No try block surrounds this call, so an exception thrown here ends the flow and
            // reaches the collector after only the loading value.
            val result = repository.inquiryCarFineNoDetail(request)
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
