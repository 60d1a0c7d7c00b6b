package com.briritia.app.data.remote.passport_status.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

/**
 * Represents the passport status response.
 *
 * @property expirationDateTime The expiration date and time of the passport.
 * @property issueDateTime The issue date and time of the passport.
 * @property number The passport number.
 * @property postalBarcode The postal barcode of the passport.
 * @property requestDateTime The request date and time for the passport status.
 * @property requestStatus The status of the passport request.
 * @property passportStatus The current status of the passport.
 */
@Parcelize
data class PassportStatusResponse(
    val expirationDateTime: String,
    val issueDateTime: String,
    val number: String,
    val postalBarcode: String,
    val requestDateTime: String,
    val requestStatus: String,
    val passportStatus: String,
) : Parcelable {
    /**
     * Generates the receipt details for the passport status response.
     *
     * @return A list of [ReceiptDetail] objects containing passport information.
     */
    private fun getReceiptDetail() = arrayListOf(
        ReceiptDetail("\u0634\u0645\u0627\u0631\u0647 \u067e\u0627\u0633\u067e\u0648\u0631\u062a", number),
        ReceiptDetail("\u0628\u0627\u0631\u06a9\u062f \u067e\u0633\u062a\u06cc \u067e\u0627\u0633\u067e\u0648\u0631\u062a", postalBarcode),
        ReceiptDetail("\u0648\u0636\u0639\u06cc\u062a \u067e\u0627\u0633\u067e\u0648\u0631\u062a", passportStatus),
        ReceiptDetail("\u062a\u0627\u0631\u06cc\u062e \u0635\u062f\u0648\u0631", issueDateTime),
        ReceiptDetail("\u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627", expirationDateTime),
        ReceiptDetail("\u0648\u0636\u0639\u06cc\u062a \u062f\u0631\u062e\u0648\u0627\u0633\u062a", requestStatus),
        ReceiptDetail("\u062a\u0627\u0631\u06cc\u062e \u062f\u0631\u062e\u0648\u0627\u0633\u062a", requestDateTime)
    )

    /**
     * Retrieves the receipt information, including the title and list of details.
     *
     * @return A [ReceiptInfo] object containing the receipt information for the passport status.
     */
    fun getReceiptInfo(): ReceiptInfo = ReceiptInfo(
        UiText.StringResource(R.string.title_passport_status_receipt),
        listOf(ReceiptSection(getReceiptDetail(), null))
    )
}
