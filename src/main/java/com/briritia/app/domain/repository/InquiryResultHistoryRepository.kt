package com.briritia.app.domain.repository

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse

/**
 * The inquiry result is untyped (Any), so callers must cast it.
 */
interface InquiryResultHistoryRepository {
    suspend fun fetchTransactionHistory(type: Transaction.Type): MainModel<List<InquiryResultHistoryResponse>>
    suspend fun fetchInquiryResult(type: Transaction.Type, id: String): MainModel<Any>
}
