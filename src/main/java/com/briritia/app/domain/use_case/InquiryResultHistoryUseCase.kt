/*
 * Fetches the transaction history for one transaction type as a flow that emits loading first,
 * then the repository response as an error or success model according to its status code.
 */
package com.briritia.app.domain.use_case

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.domain.repository.InquiryResultHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InquiryResultHistoryUseCase @Inject constructor(
    private val inquiryResultHistoryRepository: InquiryResultHistoryRepository
) {
    /**
     * Each collection of the returned flow performs a fresh fetch, so collecting it twice makes
     * two repository calls.
     */
    operator fun invoke(transactionType: Transaction.Type):
            Flow<MainModel<List<InquiryResultHistoryResponse>>> = flow {
        emit(MainModel.loading())
        val response = inquiryResultHistoryRepository.fetchTransactionHistory(transactionType)
        // Any status other than exactly 200 is reported as an error.
        if (response.statusCode != 200){
            emit(MainModel.errorWithStatusCode(response))
        } else{
            response.result
            emit(MainModel.successWithStatusCode(response))
        }
    }
}
