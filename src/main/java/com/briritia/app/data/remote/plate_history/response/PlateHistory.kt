/*
 * One history entry of a plate, which it turns into label/value rows for a receipt.
 */
package com.briritia.app.data.remote.plate_history.response

import com.briritia.app.data.model.ReceiptDetail

data class PlateHistory(
    val system: String,
    val type: String,
    val installDate: String,
    val detachDate: String,
    val model: String,
) {
    /**
     * Built again on each read, so it always matches the current fields. Rows keep the order
     * system, type, install date, detach date, model.
     */
    val receiptDetails: List<ReceiptDetail>
        get() {
            return listOf(
                ReceiptDetail("سیستم", system),
                ReceiptDetail("تیپ", type),
                ReceiptDetail("تار یخ نصب", installDate),
                ReceiptDetail("تار یخ فک", detachDate),
                ReceiptDetail("مدل", model),
            )
        }
}
