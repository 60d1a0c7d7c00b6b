package com.briritia.app.data.remote.car_services.response

import com.briritia.app.R
import com.briritia.app.ui.component.plate.PlateNumberInput
import com.briritia.app.ui.plate_history.component.PlateAlphabet

data class PlateNumber(
    val alphabeticPart: String, // حرف در وسط
    val firstDigitPart: Int,  // دو عدد اولی قبل از حرف
    val iranCodePart: Int, // ایران کد
    val secondDigitPart: Int // سه رقمی بعد حرف
) {
    /**
     * Digits go back to text without padding, so a part sent as "05" comes back as "5", and a
     * defaulted part shows "0".
     */
    fun toPlateNumberInput(): PlateNumberInput{
       return PlateNumberInput(
            iranCodePart = iranCodePart.toString(),
            alphabeticPart = PlateAlphabet(text = alphabeticPart),
            firstDigitPart = firstDigitPart.toString(),
            secondDigitPart = secondDigitPart.toString()
        )
    }
    /**
     * The Iran code is left out: 12, "الف", 345 gives "12 الف 345".
     */
    fun generatePlateNumberText(): String{
        return "${firstDigitPart} ${alphabeticPart} ${secondDigitPart}"
    }

    // Returns a colour resource id chosen by the plate letter
    fun getBackgroundColor(): Int{
        // Letters match by exact string; any other letter, including "", takes the default.
        return when(alphabeticPart){
            "ت" -> R.color.yellow
            "الف" -> R.color.plate_red
            "ث", "پ" -> R.color.dark_green
            //default
            else -> R.color.white
        }
    }

    // Returns a colour resource id chosen by the plate letter
    fun getTextColor(): Int{
        return when(alphabeticPart){
            "ث", "پ", "الف" -> R.color.white
            //default
            else -> R.color.black
        }
    }
}
