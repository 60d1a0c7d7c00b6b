/*
 * Builds a bill inquiry in which only the ids and type are required, and saving is on by default.
 */
package com.briritia.app.data.remote.bill.request

data class InquiryBillRequest(
    val billId: String,
    val paymentId: String,
    val isSave: Boolean = true,
    val name: String = "",
    val stability: Int = 0,
    val type: BillType,
)
