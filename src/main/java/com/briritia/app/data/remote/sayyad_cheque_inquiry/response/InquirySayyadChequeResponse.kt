/*
 * Parcelable inquiry result that turns itself into a ReceiptInfo for display. The receipt rows and
 * ReceiptInfo are computed in getters on each access, so they always reflect the current fields.
 * Only the constructor properties are parcelled.
 */
package com.briritia.app.data.remote.sayyad_cheque_inquiry.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class InquirySayyadChequeResponse(
    val sayadId: String,
    val color: String,
    val colorHex: String,
    val date: String,
    val description: String,
    val ownerName: String,
    val additionalInfo: Map<String, String>
) : Parcelable {

    /**
     * A getter with no backing field, so Parcelize leaves it out and it is rebuilt on each call.
     */
    private val receiptDetails
        get() = buildList {
            add(ReceiptDetail("نام صاحب حساب", ownerName))
            add(ReceiptDetail("رنگ", color))
            // apply sets copyable after construction, and only the cheque ID row gets it.
            add(ReceiptDetail("شناسه چک صیاد", sayadId).apply { copyable = true })
        }

    /**
     * description becomes the popup message rather than a row, and no description is set.
     */
    val receiptInfo: ReceiptInfo
        get() = ReceiptInfo(
            title = UiText.StringResource(R.string.sayyad_cheque_inquiry_result),
            sections = listOf(ReceiptSection(receiptDetails, null)),
            popupMessage = UiText.DynamicString(description),
            additionalInfo = additionalInfo,
            description = null,
            hasColorGuideButton = true
        )
}
