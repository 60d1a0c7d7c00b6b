/*
 * Declares the suspending Retrofit call that fetches one transaction's receipt wrapped in
 * MainModel.
 */
package com.briritia.app.data.remote.receipt

import com.briritia.app.data.remote.MainModel
import retrofit2.http.GET
import retrofit2.http.Path

interface ReceiptApi {

    /**
     * PATH ends with a slash, so the joined URL reads
     * api/payment/getTransactionById/type/transactionId/paymentId.
     */
    @GET("${PATH}getTransactionById/{type}/{transactionId}/{paymentId}")
    suspend fun getReceipt(
        @Path("type") type: String,
        @Path("transactionId") transactionId: String,
        @Path("paymentId") paymentId: String
    ): MainModel<ReceiptResponse>

    companion object {
        private const val PATH = "api/payment/"
    }
}
