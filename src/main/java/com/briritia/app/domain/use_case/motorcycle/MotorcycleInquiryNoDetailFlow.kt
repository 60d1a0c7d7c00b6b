/*
 * Turns an inquiry without detail into a loading value followed by one success or error value. The
 * repository is asked only when the flow built in MotorcycleInquiryNoDetailUseCase is collected.
 */
package com.briritia.app.domain.use_case.motorcycle

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailRequest
import com.briritia.app.data.remote.motorcycle.inquiry_no_detail.MotorcycleInquiryNoDetailResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits loading, then success when the response status code is 200, otherwise error.
 */
suspend fun FlowCollector<MainModel<MotorcycleInquiryNoDetailResponse>>.emitInquiryNoDetail(
    useCase: MotorcycleInquiryNoDetailUseCase,
    request: MotorcycleInquiryNoDetailRequest
) {
    // Loading goes out before the network call, so a collector can show progress while
    // inquireFineWithoutDetail suspends.
    emit(MainModel.loading())

    val response = useCase.repository.inquireFineWithoutDetail(request)

    when (response.statusCode) {

        200 -> {
            emit(MainModel.successWithStatusCode(response))
        }

        else -> {
            emit(MainModel.errorWithStatusCode(response))

        }
    }

}
