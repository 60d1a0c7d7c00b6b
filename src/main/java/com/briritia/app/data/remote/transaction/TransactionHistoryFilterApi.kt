/*
 * Declares suspending Retrofit endpoints: a GET that lists transaction types and a POST that sends
 * a filter request as the JSON body to get a history report, each wrapped in MainModel.
 */
package com.briritia.app.data.remote.transaction

import com.briritia.app.data.model.TransactionHistoryReportResponse
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.data.remote.transaction.response.NewTransactionType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TransactionHistoryFilterApi {
    companion object {
        private const val PATH = "/api/payment/v2"
    }

    @GET("api/getTransactionType")
    suspend fun inquiryTransactionTypes(): MainModel<List<NewTransactionType>>


    /**
     * The leading slash in PATH makes Retrofit resolve this URL from the host root, not under the
     * base URL's path.
     */
    @POST("$PATH/getTransactionHistory/")
    suspend fun getTransactionHistoryFilter(
        @Body transactionHistoryFilterRequest: TransactionHistoryFilterRequest
    ): MainModel<TransactionHistoryReportResponse>

}
