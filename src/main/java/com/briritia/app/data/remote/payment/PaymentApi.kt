/*
 * Declares the Retrofit calls for payment: a POST requests a payment token, a GET lists the
 * available payment methods, and a second GET looks up a service result by transaction id. Each
 * call suspends and returns its reply inside a MainModel wrapper.
 */
package com.briritia.app.data.remote.payment

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.payment.reqeust.PaymentTokenRequest
import com.briritia.app.data.remote.payment.response.PaymentMethodsResponse
import com.briritia.app.data.remote.payment.response.PaymentTokenResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentApi {
    /**
     * Under Retrofit's rules a null digest leaves the Digest header out of the request.
     */
    @POST("$PATH_PAYMENT/token")
    suspend fun fetchPaymentToken(
        @Body request: PaymentTokenRequest,
        @Header("Digest") digest: String?
    ): MainModel<PaymentTokenResponse>

    @GET("$PATH_PAYMENT/method")
    suspend fun getPaymentMethods(): MainModel<PaymentMethodsResponse>

    /**
     * Uses the cash-in path, not the payment path, so the URL is
     * api/v2/cash-in/service-result/id/{transactionId}.
     */
    @GET("$PATH/service-result/id/{transactionId}")
    suspend fun getServiceResult(
        @Path("transactionId") transactionId: String,
    ): MainModel<ServiceResultResponse>

    companion object {
        private const val PATH_PAYMENT = "api/payment"
        private const val PATH = "api/v2/cash-in"
    }
}
