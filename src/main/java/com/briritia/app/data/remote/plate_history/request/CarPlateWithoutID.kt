/*
 * Holds the four text parts of a car plate and is Parcelable, so it can be passed between Android
 * components.
 */
package com.briritia.app.data.remote.plate_history.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarPlateWithoutID(
    val firstDigitPart: String,
    val alphabeticPart: String,
    val secondDigitPart: String,
    val iranCodePart: String,
) : Parcelable {
    /**
     * Joins the parts with single spaces in field order, so parts "12", "B", "345", "67" give "12
     * B 345 67".
     */
    override fun toString(): String = "$firstDigitPart $alphabeticPart $secondDigitPart $iranCodePart"
}
