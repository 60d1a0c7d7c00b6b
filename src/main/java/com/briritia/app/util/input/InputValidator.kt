/*
 * Checks whether typed number-field text is acceptable for its NumberType. Both functions first
 * strip every non-digit character, so grouping spaces or commas added for display don't change the
 * result. Identifier types then go through ValidationHelper or a fixed digit count, and amount
 * types through a min/max range.
 */
package com.briritia.app.util.input

import com.briritia.app.ui.custom.NumberType
import com.briritia.app.util.ValidationHelper

object InputValidator {

    fun validateInRange(
        input: String,
        numberType: NumberType,
        priceMin: Long? = null,
        priceMax: Long? = null,
        c2cMin: Long? = null,
        c2cMax: Long? = null
    ): Boolean {
        val cleanInput = input.filter { it.isDigit() }

        return when (numberType) {
            NumberType.NATIONAL_CODE -> ValidationHelper.isValidNationalCode(cleanInput)
            NumberType.MOBILE_PHONE_NUMBER -> ValidationHelper.isValidMobileNumber(cleanInput)
            NumberType.CARD_NUMBER -> ValidationHelper.isValidCardNumber(cleanInput)
            NumberType.SHEBA_NUMBER -> cleanInput.matches(Regex("^\\d{24}$"))
            NumberType.ACCOUNT_NUMBER -> ValidationHelper.isValidAccountNumber(cleanInput)
            NumberType.DRIVING_LICENCE_NUMBER -> cleanInput.matches(Regex("^\\d{10}$"))
            NumberType.SAYYAD_CHEQUE_NUMBER -> cleanInput.matches(Regex("^\\d{16}$"))
            NumberType.CAR_BOOKLET_NUMBER -> cleanInput.length == NumberType.CAR_BOOKLET_NUMBER.maxLength
            NumberType.CAR_BARCODE -> cleanInput.length == NumberType.CAR_BARCODE.maxLength
            // Unparsable or empty text counts as 0, so it passes whenever the lower bound is null
            // or 0; e.g. "1,500" becomes 1500, which is inside 1000..5000.
            NumberType.C2C_AMOUNT -> (cleanInput.toLongOrNull() ?: 0L) in (c2cMin ?: 0L)..(c2cMax ?: Long.MAX_VALUE)
            NumberType.PRICE -> (cleanInput.toLongOrNull() ?: 0L) in (priceMin ?: 0L)..(priceMax ?: Long.MAX_VALUE)
            NumberType.GIFT_CODE -> cleanInput.length in 6..12
            else -> true // Other types are always valid
        }
    }

    /**
     * Passes no bounds, so amounts are only checked against 0..Long.MAX_VALUE.
     */
    fun validate(input: String, type: NumberType): Boolean {
        return validateInRange(input, type)
    }
}
