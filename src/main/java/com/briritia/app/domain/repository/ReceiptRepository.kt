package com.briritia.app.domain.repository

/**
 * All three lookup keys are plain Strings; the result is Any?.
 */
interface ReceiptRepository {
    suspend fun getReceipt(
        rrn: String,
        accountType: String,
        cardNumber: String,
    ): Any?
}
