/*
 * Server reply to a plate history inquiry, turned into a ReceiptInfo for display. Each history
 * entry becomes its own section. Plate status and trace code form a separate detail list under a
 * string-resource title. Both derived properties build new lists on every read.
 */
package com.briritia.app.data.remote.plate_history.response

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText

data class PlateHistoryResponse(
    val plateHistory: List<PlateHistory>,
    val plateStatus: String,
    val plateTrace: String,
) {
    val receiptInfo: ReceiptInfo
        get() {
            val resIdToUiText = UiText.StringResource(R.string.plate_history)
            val detailPart = listOf(
                ReceiptDetail("وضعیت پلاک", plateStatus),
                ReceiptDetail("کد رهگیری", plateTrace).apply { setCopyable(true) }
            )

            return ReceiptInfo(resIdToUiText, receiptSections, detailPart)
        }

    /**
     * One section per history entry, in list order, so an empty history gives no sections. The
     * second argument is always null here.
     */
    private val receiptSections: List<ReceiptSection>
        get() = plateHistory.map {
            ReceiptSection(it.receiptDetails, null)
        }

    companion object {
        /**
         * Fixed example reply with three history entries.
         */
        val sampleData = PlateHistoryResponse(
            plateHistory = listOf(
                PlateHistory("ISSE", "IP140", "1F40/01/01", "1F40/02/15", "فاقد اطلاعات"),
                PlateHistory("ISSE", "IP150", "1F40/03/10", "1F40/05/20", "مدل 1399"),
                PlateHistory("ISSE", "IP160", "1F40/06/01", "1F40/08/10", "مدل 1400"),
            ),
            plateStatus = "در مالکیت قبلی - بارزسی و انتقال",
            plateTrace = "1o100AVAYFFI"
        )
    }
}
