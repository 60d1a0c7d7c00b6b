/*
 * Turns a payment request into a cold flow run by PayFreewayTollCollector, so calling invoke alone
 * sends nothing.
 */
package com.briritia.app.domain.use_case.freeway_toll

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.domain.repository.FreewayTollRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds the repository; PayFreewayTollCollector reads it directly and runs each payment.
 */
class PayFreewayTollUseCase(
    val repository: FreewayTollRepository
) {
    /**
     * Collecting the returned flow twice submits the same payment request twice.
     */
    operator fun invoke(request: PayFreewayTollRequest): Flow<MainModel<String>> =
        flow(PayFreewayTollCollector(this, request))

}
