package com.briritia.app.domain.repository

import com.briritia.app.data.model.Transaction

/**
 * Results are Any?, so callers must null-check and cast them.
 */
interface InquiryResultHistoryRepository {
    suspend fun fetchTransactionHistory(type: Transaction.Type): Any?
    suspend fun fetchInquiryResult(type: Transaction.Type, id: String): Any?
}
