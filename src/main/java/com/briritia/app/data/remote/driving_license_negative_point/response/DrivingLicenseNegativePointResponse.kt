/*
 * Wraps a negative-point inquiry result so it can travel between Android components and be shown
 * as a receipt. getReceiptInfo titles the receipt with a string resource and gives it one section
 * built from getReceiptDetails.
 */
package com.briritia.app.data.remote.driving_license_negative_point.response

import android.os.Parcelable
import com.briritia.app.R
import com.briritia.app.data.model.ReceiptDetail
import com.briritia.app.domain.receipt.ReceiptInfo
import com.briritia.app.domain.receipt.ReceiptSection
import com.briritia.app.util.UiText
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrivingLicenseNegativePointResponse(
    val allowedToDrive: Boolean?,
    val allowedToDriveName: String?,
    val point: String?,
    val rule: String?
) : Parcelable {
    /**
     * Returns three label/value rows in a fixed order: point, allowedToDriveName, then rule. Null
     * values are passed through unchanged, and allowedToDrive is not shown.
     */
    fun getReceiptDetails(): ArrayList<ReceiptDetail> {
        return arrayListOf(
            ReceiptDetail("نمره منفی", point),
            ReceiptDetail("وضعیت گواهینامه", allowedToDriveName),
            ReceiptDetail("شناسه قانون", rule)
        )
    }

    fun getReceiptInfo(): ReceiptInfo {
        return ReceiptInfo(
            UiText.StringResource(R.string.driving_license_negative_point),
            listOf(
                ReceiptSection(getReceiptDetails(), null)
            )
        )
    }
}
