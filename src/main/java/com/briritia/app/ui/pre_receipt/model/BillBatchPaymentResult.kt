/*
 * Holds a batch bill payment's transaction count and its failed request.
 */
package com.briritia.app.ui.pre_receipt.model

import com.briritia.app.data.remote.bill.request.PayBatchBillRequest

data class BillBatchPaymentResult(
    val totalTransactions: Int,
    val failedRequest: PayBatchBillRequest,
)
