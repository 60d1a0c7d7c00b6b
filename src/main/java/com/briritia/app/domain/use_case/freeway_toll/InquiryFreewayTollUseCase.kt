/*
 * Wraps a toll id in a cold flow whose body is InquiryFreewayTollCollector, so no request is sent
 * until the flow is collected.
 */
package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse
import com.briritia.app.domain.repository.FreewayTollRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository; InquiryFreewayTollCollector reads it directly and runs each inquiry.
 */
class InquiryFreewayTollUseCase(
    val repository: FreewayTollRepository
) {
    /**
     * Each collection repeats the whole inquiry, including the loading value.
     */
    operator fun invoke(tollId: Long): Flow<MainModel<FreewayTollResponse>> =
        flow(InquiryFreewayTollCollector(this, tollId))

}
