/*
 * Forwards payment token, service result and payment method lookups to PaymentApi, changing
 * neither arguments nor results and keeping no state between calls.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.payment.PaymentApi
import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest
import com.briritia.app.domain.repository.PaymentRepository

class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi
) : PaymentRepository {

    /**
     * digest is passed alongside the request, not inside it; both reach the API unchanged.
     */
    override suspend fun fetchPaymentToken(
        request: PaymentTokenRequest,
        digest: String?
    ) = paymentApi.fetchPaymentToken(request, digest)

    /**
     * transactionId is passed as given; no blank or format check happens before the API call.
     */
    override suspend fun getServiceResult(transactionId: String) =
        paymentApi.getServiceResult(transactionId)

    override suspend fun getPaymentMethods() =
        paymentApi.getPaymentMethods()
}
