/*
 * Queries filtered transaction history and the list of transaction types by forwarding to
 * TransactionHistoryFilterApi. The interface it implements is in the data.remote.transaction
 * package, so signature changes must be made there.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.transaction.TransactionHistoryFilterApi
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterRepository
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest

class TransactionHistoryFilterRepositoryImpl(
    private val transactionHistoryFilterApi: TransactionHistoryFilterApi
) : TransactionHistoryFilterRepository {

    override suspend fun inquiryTransactionHistoryFilter(request: TransactionHistoryFilterRequest) =
        transactionHistoryFilterApi.getTransactionHistoryFilter(request)

    override suspend fun inquiryTransactionTypes() =
        transactionHistoryFilterApi.inquiryTransactionTypes()
}
