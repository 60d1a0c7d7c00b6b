/*
 * Declares the suspending operations callers use to load transaction types and a filtered history
 * report, matching the response shapes TransactionHistoryFilterApi returns.
 */
package com.briritia.app.data.remote.transaction

import com.briritia.app.data.model.TransactionHistoryReportResponse
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest
import com.briritia.app.data.remote.transaction.response.NewTransactionType

interface TransactionHistoryFilterRepository {
    suspend fun inquiryTransactionTypes(): MainModel<List<NewTransactionType>>

    /**
     * Paging and date bounds travel inside the request object.
     */
    suspend fun inquiryTransactionHistoryFilter(
        request: TransactionHistoryFilterRequest
    ): MainModel<TransactionHistoryReportResponse>

}
