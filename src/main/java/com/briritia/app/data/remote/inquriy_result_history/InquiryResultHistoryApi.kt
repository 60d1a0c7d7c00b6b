/*
 * Declares Retrofit calls that fetch one inquiry result by transaction type and id, with an
 * untyped Any payload, or list the past results for a type.
 */
package com.briritia.app.data.remote.inquriy_result_history

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface InquiryResultHistoryApi {
    @GET("$PATH/getInquiryResult/{type}/{transactionId}")
    suspend fun getInquiryResult(
        @Path("type") type: Transaction.Type,
        @Path("transactionId") transactionId: String,
    ): MainModel<Any>


    @GET("$PATH/getNajiInquiryHistory/{type}")
    suspend fun getInquiryResultHistory(
        @Path("type") type: Transaction.Type,
    ): MainModel<List<InquiryResultHistoryResponse>>

    companion object {
        // The leading slash makes Retrofit resolve these paths from the host root, not below the
        // base URL's path.
        private const val PATH = "/api"
    }
}
