package com.briritia.app.domain.repository

import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest

/**
 * Token fetch also needs a userUUID; all results are untyped Any?.
 */
interface PaymentRepository {
    suspend fun getPaymentMethods(): Any?
    suspend fun fetchPaymentToken(
        paymentTokenRequest: PaymentTokenRequest,
        userUUID: String,
    ): Any?
    suspend fun getServiceResult(result: String): Any?
}
