/*
 * Holds the four parts of a plate as the user types them. It derives colour resource IDs and
 * completeness from those parts, and converts them to PlateNumber or CarPlateWithoutID. Every part
 * defaults to empty, so a new instance is not filled.
 */
package com.briritia.app.ui.component.plate

import com.briritia.app.R
import com.briritia.app.data.remote.car_services.response.PlateNumber
import com.briritia.app.data.remote.plate_history.request.CarPlateWithoutID
import com.briritia.app.ui.plate_history.component.PlateAlphabet

data class PlateNumberInput(
    val alphabeticPart: PlateAlphabet = PlateAlphabet(""),
    val firstDigitPart: String = "",
    val iranCodePart: String = "",
    val secondDigitPart: String = "",
) {
    // Plate colours depend on the letter part of the plate.
    val backgroundColor: Int
        get() = when (alphabeticPart.text) {
            "ت" -> R.color.black
            "ث", "پ" -> R.color.errorColor
            "الف" -> R.color.orange
            else -> R.color.green
        }

    /**
     * Uses the same letter part; any letter not listed falls back to white.
     */
    val textColor: Int
        get() = when (alphabeticPart.text) {
            "ث", "پ", "الف" -> R.color.green
            else -> R.color.white
        }

    /**
     * Checks only lengths, for example 2, 3 and 2 characters plus any letter, so non-digit
     * characters still pass.
     */
    val isFilled: Boolean
        get() = alphabeticPart.text.isNotEmpty() && firstDigitPart.length == 2 && secondDigitPart.length == 3 && iranCodePart.length == 2

    /**
     * Returns null as soon as any numeric part fails to parse, for example an empty
     * firstDigitPart; the Iran code is passed before the second digits.
     */
    fun toPlateNumber(): PlateNumber? { return PlateNumber(
        alphabeticPart.text,
        firstDigitPart.toIntOrNull() ?: return null,
        iranCodePart.toIntOrNull() ?: return null,
        secondDigitPart.toIntOrNull() ?: return null,
    ) }

    /**
     * Copies the raw strings without checking them.
     */
    fun toCarPlateWithoutID(): CarPlateWithoutID {
        return CarPlateWithoutID(
            this.firstDigitPart,
            this.alphabeticPart.text,
            this.secondDigitPart,
            this.iranCodePart
        )
    }

    /**
     * Orders the parts as Iran code, second digits, letter, first digits.
     */
    override fun toString(): String = "ایران $iranCodePart | $secondDigitPart ${alphabeticPart.text} $firstDigitPart"
}
