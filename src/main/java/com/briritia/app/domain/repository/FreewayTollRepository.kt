/*
 * Declares a suspend toll inquiry keyed by a Long toll id and a separate payment call. The payment
 * sends a PayFreewayTollRequest body and yields only a String in MainModel.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest
import com.briritia.app.data.remote.freeway_toll.response.FreewayTollResponse

interface FreewayTollRepository {

    /**
     * استعلام عوارض بزرگراه
     * @return [FreewayTollResponse]
     */
    suspend fun inquiryFreewayToll(
        tollId: Long
    ): MainModel<FreewayTollResponse>

    /**
     * پرداخت عوارض بزرگراهی
     * @return [String]
     */
    suspend fun payFreewayToll(
        request: PayFreewayTollRequest
    ): MainModel<String>
}
