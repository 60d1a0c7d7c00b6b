/*
 * Turns a car documents response into a ReceiptInfo. The six string fields become labeled
 * ReceiptDetail rows in a fixed order. Those rows are wrapped in a single ReceiptSection under the
 * request_result string resource title.
 */
package com.briritia.app.data.remote.car_documents

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText

data class CarDocumentsResponse(
    val cardDateTime: String,
    val cardPostalBarcode: String,
    val cardTitle: String,
    val documentDateTime: String,
    val documentTitle: String,
    val plateNumber: String,
) {
    /**
     * Builds a new list on each call with one row per field, plate first and document print date
     * last. Values are passed as-is, without any date or barcode formatting.
     */
    private fun getReceiptDetails(): ArrayList<ReceiptDetail> {
        val list = arrayListOf(
            ReceiptDetail("پلاک", plateNumber),
            ReceiptDetail("بارکد پستی کارت خودرو", cardPostalBarcode),
            ReceiptDetail("وضعیت کارت خودرو", cardTitle),
            ReceiptDetail("تاریخ چاپ کارت", cardDateTime),
            ReceiptDetail("وضعیت سند", documentTitle),
            ReceiptDetail("تاریخ چاپ سند", documentDateTime),
        )
        return list
    }

    /**
     * The result always holds exactly one section, whose second argument is null, so all six
     * details sit in that section.
     */
    fun getReceiptInfo(): ReceiptInfo {
        return ReceiptInfo(
            UiText.StringResource(R.string.request_result),
            listOf(ReceiptSection(getReceiptDetails(), null)),
        )
    }
}
