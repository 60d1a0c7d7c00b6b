package com.briritia.app.domain.repository

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.receipt.ReceiptResponse

/**
 * All three lookup keys are plain Strings; the result is the API's own MainModel.
 */
interface ReceiptRepository {
    suspend fun getReceipt(
        type: String,
        transactionId: String,
        paymentId: String,
    ): MainModel<ReceiptResponse>
}
