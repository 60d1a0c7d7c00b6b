/*
 * Handles freeway toll inquiry and payment by passing each call to FreewayTollApi and returning
 * its MainModel as is.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.FreewayTollApi
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse
import com.briritia.app.domain.repository.FreewayTollRepository

class FreewayTollRepositoryImpl(
    private val freewayTollApi: FreewayTollApi
) : FreewayTollRepository {
    /**
     * Inquiry needs only the toll id, while payment takes a full PayFreewayTollRequest and returns
     * a String.
     */
    override suspend fun inquiryFreewayToll(tollId: Long): MainModel<FreewayTollResponse> {
        return freewayTollApi.inquiryFreewayToll(tollId)
    }

    /**
     * payFreewayToll does not call inquiryFreewayToll first, so any lookup before paying is up to
     * the caller.
     */
    override suspend fun payFreewayToll(request: PayFreewayTollRequest): MainModel<String> {
        return freewayTollApi.payFreewayToll(request)
    }
}
