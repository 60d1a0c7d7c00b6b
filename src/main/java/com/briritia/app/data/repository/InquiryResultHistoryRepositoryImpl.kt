/*
 * Reads inquiry history and single inquiry results through InquiryResultHistoryApi, with
 * Transaction.Type choosing which kind of inquiry both calls refer to.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.inquriy_result_history.InquiryResultHistoryApi
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.domain.repository.InquiryResultHistoryRepository

class InquiryResultHistoryRepositoryImpl(
    private val inquiryResultHistoryApi: InquiryResultHistoryApi
) : InquiryResultHistoryRepository {
    /**
     * The Transaction.Type value is passed straight through, and this layer does no filtering of
     * the returned list.
     */
    override suspend fun fetchTransactionHistory(type: Transaction.Type): MainModel<List<InquiryResultHistoryResponse>> {
        return inquiryResultHistoryApi.getInquiryResultHistory(type)
    }

    /**
     * Data is passed through as a raw String and the result stays untyped, with no parsing done
     * here.
     */
    override suspend fun fetchInquiryResult(
        type: Transaction.Type,
        data: String
    ): MainModel<Any> {
        // Because the payload is MainModel<Any>, callers must cast it or check its type before
        // use.
        return inquiryResultHistoryApi.getInquiryResult(type, data)
    }
}
