/*
 * Holds one car-fine inquiry result that kotlinx.serialization can decode and Android can pass as
 * a Parcelable. All fields are nullable. The plate is stored both as one string and as four
 * separate parts, which generatePlateNumber combines.
 */
package com.briritia.app.data.remote.car_fine.inquiry_no_detail

import android.os.Parcelable
import com.briritia.app.data.remote.car_services.response.PlateNumber
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarFineInquiryNoDetailResponse(
    val billID: String?,
    val paymentID: String?,
    val plateId: Long?,
    val plateNumber: String?,
    val amount: Int?,
    val hasPaid: Boolean?,
    val firstDigitPart: String?,
    val alphabeticPart: String?,
    val secondDigitPart: String?,
    val iranCodePart: String?,
    val complaintCode: String?,
    val complaintStatus: String?
) : Parcelable {
    /** Builds a [PlateNumber] from the plate parts, or null if any part is missing or not a number. */
    fun generatePlateNumber(): PlateNumber? {
        // Parsing to Int drops leading zeros, so "05" becomes 5.
        val firstDigits = firstDigitPart?.toIntOrNull()
        val secondDigits = secondDigitPart?.toIntOrNull()
        val iranCode = iranCodePart?.toIntOrNull()
        val letters = alphabeticPart
        if (firstDigits == null || letters == null
            || secondDigits == null || iranCode == null) return null
        // The arguments are not in field order: parts "12", "B", "345", "67" give PlateNumber("B",
        // 12, 67, 345).
        return PlateNumber(letters, firstDigits, iranCode, secondDigits)
    }
}
