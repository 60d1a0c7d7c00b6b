/*
 * Enumerates the bill kinds that InquiryBillRequest sends in its type field.
 */
package com.briritia.app.data.remote.bill.request

enum class BillType {
    MCI_MOBILE_BILL,
    FIX_LINE_BILL,
    MTN_MOBILE_BILL,
    WATER_BILL,
    ELECTRIC_BILL,
    GAS_BILL,
    BILL_WITH_PAYMENT_ID,
    RIGHTEL_MOBILE_BILL,
    SHATEL_MOBILE_BILL,
    TRAFIC_FINES_INQUIRY,
    PRE_INQUIRED,
}
