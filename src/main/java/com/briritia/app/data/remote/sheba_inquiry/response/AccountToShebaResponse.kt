/*
 * Wraps a bank account-to-Sheba inquiry result so it can be passed between Android components as a
 * Parcelable and turned into a receipt. The receiptInfo getter puts all rows from
 * getReceiptDetails into a single section under a title taken from a string resource.
 */
package com.briritia.app.data.remote.sheba_inquiry.response

import android.os.Parcelable

import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText

import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountToShebaResponse(
    val bankName: String?,
    val bankShow: String?,
    val colorCode: String?,
    val imageUrl: String?,
    val inquiryTitle: String?,
    val inquiryType: String?,
    val shebaId: String?,
    val extraInfo: Map<String, String>?
) : Parcelable {

    /**
     * This is a computed getter with no backing field, so each read builds a new ReceiptInfo from
     * the current values.
     */
    val receiptInfo: ReceiptInfo
        get() = ReceiptInfo(
            UiText.StringResource(R.string.title_receipt),
            listOf(
                ReceiptSection(getReceiptDetails(), null)
            )
        )

    /**
     * Rows keep a fixed order: the three fixed labels first, then any extraInfo entries in the
     * map's iteration order. Null values are passed through unchanged.
     */
    private fun getReceiptDetails(): List<ReceiptDetail> = buildList {
        add(ReceiptDetail("عنوان استعلام", inquiryTitle))
        // Only the Sheba row is made copyable, by setting the flag inside apply after it is built.
        add(ReceiptDetail("شماره شبا", shebaId).apply { copyable = true })
        add(ReceiptDetail("نام بانک", bankShow))
        // A null extraInfo adds no rows, so the receipt has only the three fixed rows.
        extraInfo?.forEach { (key, value) ->
            add(ReceiptDetail(key, value))
        }
    }
}
