/*
 * Runs a car-status inquiry as a Flow: loading is emitted on collection, then the repository
 * response is forwarded as success or error.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.inquiry.CarStatusInquiryRequest
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import com.briritia.app.domain.repository.GetCarStatusInquiryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCarStatusInquiryUseCase(
    private val repository: GetCarStatusInquiryRepository
) {

    operator fun invoke(request: CarStatusInquiryRequest) :
            Flow<MainModel<CarStatusInquiryResponse>> = flow {
        emit(MainModel.loading())

        val response = repository.getCarStatusInquiry(request)
        // Equality with 200 is the sole success test; a 201 or 500 both take the error path,
        // carrying the same response.
        if (response.statusCode == 200) {
            emit(MainModel.successWithStatusCode(response))
        } else {
            emit(MainModel.errorWithStatusCode(response))
        }
    }


}
