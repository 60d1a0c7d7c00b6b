package com.briritia.app.domain.repository

import com.briritia.app.data.remote.freeway_toll.request.PayFreewayTollRequest

/**
 * Inquiry needs only a Long tollId, while payment needs a full PayFreewayTollRequest.
 */
interface FreewayTollRepository {

    /**
     * استعلام عوارض بزرگراه
     * @return [InquiryFreewayTollDomainModel]
     */
    suspend fun inquiryFreewayToll(
        tollId: Long
    ): NetworkResource<InquiryFreewayTollDomainModel>

    /**
     * پرداخت عوارض بزرگراهی
     * @return [PayFreewayTollDomainModel]
     */
    suspend fun payFreewayToll(
        request: PayFreewayTollRequest
    ): NetworkResource<PayFreewayTollDomainModel>
}
