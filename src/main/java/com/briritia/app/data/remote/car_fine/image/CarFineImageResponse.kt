/*
 * Holds a fine lookup's plate and vehicle image URLs plus the plate text split into parts, and
 * turns those parts into a typed PlateNumber. It is Parcelable, so it can travel through Android
 * bundles.
 */
package com.briritia.app.data.remote.car_fine.image

import android.os.Parcelable
import com.briritia.app.data.remote.car_services.response.PlateNumber
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarFineImageResponse(
    val plateImageUrl: String,
    val plateNumber: String,
    val firstDigitPart: String,
    val alphabeticPart: String,
    val secondDigitPart: String,
    val iranCodePart: String,
    val vehicleImageUrl: String,
) : Parcelable {
    /** Builds a [PlateNumber] from the parts, or returns null if a digit part is not a number. */
    fun generatePlateNumber(): PlateNumber? {
        // toIntOrNull also yields null for blank text or a value past Int range, so these fail the
        // build just as letters do.
        val firstDigitPartInt = firstDigitPart.toIntOrNull()
        val secondDigitPartInt = secondDigitPart.toIntOrNull()
        val iranCodePartInt = iranCodePart.toIntOrNull()

        // Only the three digit parts are checked; alphabeticPart is passed through unvalidated and
        // plateNumber is not used.
        return if (firstDigitPartInt == null || secondDigitPartInt == null || iranCodePartInt == null) {
            null
        } else {
            // The arguments go positionally in the order alphabetic, first digit, Iran code,
            // second digit, which differs from the field order, so they must match PlateNumber's
            // parameter order.
            PlateNumber(
                alphabeticPart,
                firstDigitPartInt,
                iranCodePartInt,
                secondDigitPartInt,
            )
        }
    }
    companion object {
        /**
         * In sampleData, "12", "345" and "66" all parse, so generatePlateNumber returns a
         * PlateNumber built from 12, 345 and 66.
         */
        val sampleData = CarFineImageResponse(
            plateImageUrl = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg",
            plateNumber = "3412الف",
            firstDigitPart = "12",
            alphabeticPart = "الف",
            secondDigitPart = "345",
            iranCodePart = "66",
            vehicleImageUrl = "https://i.etsystatic.com/14796778/r/il/9b923d/5035189805/il_1140xN.5035189805_4ta1.jpg",
        )
    }
}
