/*
 * Declares the suspending steps of a payment: listing payment methods, fetching a payment token
 * for a request, and reading a service result by transaction id.
 */
package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest
import com.briritia.app.data.remote.payment.response.PaymentMethodsResponse
import com.briritia.app.data.remote.payment.response.PaymentTokenResponse
import com.briritia.app.data.remote.payment.ServiceResultResponse

/**
 * Token fetch also needs the Digest header value; results are the API's own MainModel.
 */
interface PaymentRepository {
    suspend fun getPaymentMethods(): MainModel<PaymentMethodsResponse>
    /**
     * digest is nullable, so callers may pass null when they have no value for it.
     */
    suspend fun fetchPaymentToken(
        request: PaymentTokenRequest,
        digest: String?,
    ): MainModel<PaymentTokenResponse>
    suspend fun getServiceResult(transactionId: String): MainModel<ServiceResultResponse>
}
