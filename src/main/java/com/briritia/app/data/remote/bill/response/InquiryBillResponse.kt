/*
 * Carries the result of a bill inquiry.
 */
package com.briritia.app.data.remote.bill.response

import com.briritia.app.data.remote.bill.request.BillType

/**
 * Fields typed Any leave their shape open, so callers must cast them before use.
 */
data class InquiryBillResponse(
    val amount: Int,
    val billId: String,
    val billPdfUrl: Any,
    val extraInfoList: Any,
    val isAlreadyPaid: Any,
    val paymentDate: Any,
    val paymentId: Any,
    val period: String,
    val phoneNumber: Any,
    val type: BillType
)
