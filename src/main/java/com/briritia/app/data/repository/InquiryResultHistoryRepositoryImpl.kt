package com.briritia.app.data.repository

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.inquriy_result_history.InquiryResultHistoryApi
import com.briritia.app.domain.repository.InquiryResultHistoryRepository

class InquiryResultHistoryRepositoryImpl(
    private val inquiryResultHistoryApi: InquiryResultHistoryApi
) : InquiryResultHistoryRepository {
    /**
     * The Transaction.Type chooses which history the API returns.
     */
    override suspend fun fetchTransactionHistory(type: Transaction.Type): RetroResult<List<Transaction>> {
        return inquiryResultHistoryApi.getInquiryResultHistory(type)
    }

    /**
     * Data is passed through as a raw String and the result is a String too, with no parsing done
     * here.
     */
    override suspend fun fetchInquiryResult(
        type: Transaction.Type,
        data: String
    ): RetroResult<String> {
        return inquiryResultHistoryApi.getInquiryResult(type, data)
    }
}
