package com.briritia.app.data.repository

import com.briritia.app.data.remote.payment.PaymentApi
import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest
import com.briritia.app.domain.repository.PaymentRepository

class PaymentRepositoryImpl(
    private val paymentApi: PaymentApi
) : PaymentRepository {

    /**
     * paymentMethod is passed alongside the request, not inside it; both reach the API unchanged.
     */
    override suspend fun fetchPaymentToken(
        request: PaymentTokenRequest,
        paymentMethod: String
    ) = paymentApi.fetchPaymentToken(request, paymentMethod)

    override suspend fun getServiceResult(serviceId: String) =
        paymentApi.getServiceResult(serviceId)

    /**
     * Nothing is cached here, so each call queries the API.
     */
    override suspend fun getPaymentMethods() =
        paymentApi.getPaymentMethods()
}
