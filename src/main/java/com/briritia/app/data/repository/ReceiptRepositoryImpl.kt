/*
 * Fetches a receipt by passing type, transactionId and paymentId to ReceiptApi in the same order,
 * with no checks on the strings.
 */
package com.briritia.app.data.repository

import com.briritia.app.data.remote.receipt.ReceiptApi
import com.briritia.app.domain.repository.ReceiptRepository

class ReceiptRepositoryImpl(
    private val receiptApi: ReceiptApi
) : ReceiptRepository {

    override suspend fun getReceipt(
        type: String,
        transactionId: String,
        paymentId: String
    ) = receiptApi.getReceipt(type, transactionId, paymentId)
}
