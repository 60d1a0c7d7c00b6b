/*
 * Turns a card-to-sheba inquiry result into receipt data for display. receiptInfo puts the rows
 * from receiptDetails into one section with no second argument and a string-resource title. Both
 * are computed getters, so each read builds new lists from the current fields.
 */
package com.briritia.app.data.remote.sheba_inquiry.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * Parcelable lets the result move between Android components. Every field may be null, and null
 * values go straight into the rows.
 */
@Parcelize
data class CardToShebaResponse(
    val bankShowName: String?,
    val colorCode: String?,
    val extraInfo: Map<String, String>?,
    val imageUrl: String?,
    val inquiryTitle: String?,
    val inquiryType: String?,
    val shebaId: String?
) : Parcelable {
    val receiptInfo: ReceiptInfo
        get() = ReceiptInfo(
            title = UiText.StringResource(R.string.card_to_sheba),
            sections = listOf(
                ReceiptSection(receiptDetails, null)
            )
        )

    private val receiptDetails: List<ReceiptDetail>
        get() = buildList {
            add(
                ReceiptDetail(
                    "عنوان استعلام",
                    inquiryTitle
                )
            )
            // In this class, only the sheba row is marked copyable.
            add(
                ReceiptDetail(
                    "شماره شبا",
                    shebaId
                ).apply { copyable = true }
            )
            add(
                ReceiptDetail(
                    "نام بانک",
                    bankShowName
                )
            )
            // Extra entries come after the three fixed rows, in the map's iteration order. A null
            // map adds nothing, so the list always has at least three rows.
            extraInfo?.forEach { (key, value) ->
                add(
                    ReceiptDetail(
                        key,
                        value
                    )
                )
            }
        }
}
