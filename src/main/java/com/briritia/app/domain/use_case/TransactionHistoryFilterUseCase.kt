/*
 * Wraps one transaction-history filter query as a cold flow of MainModel states for a caller to
 * collect. Nothing reaches the repository until collection starts, and every collection sends the
 * request again.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.model.TransactionHistoryReportResponse
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterRepository
import com.briritia.app.data.remote.transaction.request.TransactionHistoryFilterRequest

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionHistoryFilterUseCase (
    val repository: TransactionHistoryFilterRepository
) {
    // Emits loading first, then the response as success on status 200, otherwise as error.
    operator fun invoke(request: TransactionHistoryFilterRequest): Flow<MainModel<TransactionHistoryReportResponse>> = flow {
        emit(MainModel.loading())
        val response = repository.inquiryTransactionHistoryFilter(request)
        // Only exactly 200 counts as success. Any other code, 201 or 204 included, goes to the
        // error branch.
        if (response.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(response))
        } else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
