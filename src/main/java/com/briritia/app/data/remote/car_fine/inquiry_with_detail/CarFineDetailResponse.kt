/*
 * Holds the result of a car fine inquiry, which Android can parcel and which is also serializable,
 * and keeps the plate as four separate string parts. generatePlateNumber builds a PlateNumber from
 * those parts and parses the three numeric ones as integers.
 */
package com.briritia.app.data.remote.car_fine.inquiry_with_detail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.briritia.app.data.remote.car_services.response.PlateNumber
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CarFineDetailResponse(
    val billID: String?,
    val plateId: Long?,
    @SerializedName(
        "detailList",
    ) val carFineDetailList: List<CarFineDetail>?,
    val paymentID: String?,
    val plateNumber: String?,
    val totalAmount: Int?,
    val firstDigitPart: String?,
    val alphabeticPart: String?,
    val secondDigitPart: String?,
    val iranCodePart: String?,
) : Parcelable {
    fun generatePlateNumber(): PlateNumber? {
        // toIntOrNull drops leading zeros, so "05" becomes 5.
        val firstDigit = this.firstDigitPart?.toIntOrNull()
        val alphabet = this.alphabeticPart
        val secondDigit = this.secondDigitPart?.toIntOrNull()
        val regionCode = this.iranCodePart?.toIntOrNull()
        // A PlateNumber is built only when all four parts are present and each numeric part
        // parses; a secondDigitPart of "12a" yields null.
        if (firstDigit != null && alphabet != null && secondDigit != null && regionCode != null) {
            return PlateNumber(
                alphabet,
                firstDigit,
                regionCode,
                secondDigit,
            )
        }
        // Null means at least one plate part is missing or not numeric.
        return null
    }
}
