/*
 * Fetches the list of transaction types through the same repository used for history filtering,
 * and turns the reply into a flow of loading followed by one outcome.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.transaction.TransactionHistoryFilterRepository
import com.briritia.app.data.remote.transaction.response.NewTransactionType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TransactionTypesUseCase (
    val repository: TransactionHistoryFilterRepository
) {
    // Emits loading first, then the response as success on status 200, otherwise as error.
    operator fun invoke(): Flow<MainModel<List<NewTransactionType>>> = flow {
        emit(MainModel.loading())
        // No try/catch surrounds this call, so if it throws, the collector sees loading and then
        // the exception instead of an error state.
        val response = repository.inquiryTransactionTypes()
        if (response.statusCode != 200) {
            emit(MainModel.errorWithStatusCode(response))
        } else {
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
