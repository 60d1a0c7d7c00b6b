package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.car_status.inquiry.response.CarStatusInquiryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetCarStatusInquiryUseCase {

    operator fun invoke() :
            Flow<MainModel<CarStatusInquiryResponse>> = flow {
        // Collectors receive the loading state first, before anything else happens in this flow.
        emit(MainModel.loading())

        throw NullPointerException()
    }


}
