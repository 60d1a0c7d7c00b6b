/*
 * Maps each NumberType to the string resource used as its field label; some types share one label,
 * such as both amount types, both OTP types and both bill types.
 */
package com.briritia.app.util.input

import androidx.annotation.StringRes

import com.briritia.app.R
import com.briritia.app.ui.custom.NumberType

/**
 * The name a number field shows for its [NumberType] when its caller gives it no label.
 */
object LabelTextHelper {

    /**
     * The when has no else branch, so adding a NumberType constant stops this from compiling until
     * it is given a label here; the result is always a resource id.
     */
    @StringRes
    fun getLabelTextId(numberType: NumberType): Int = when (numberType) {
        NumberType.MOBILE_PHONE_NUMBER -> R.string.mobile_number
        NumberType.NATIONAL_CODE -> R.string.national_code
        NumberType.CARD_NUMBER -> R.string.card_number_label
        NumberType.SHEBA_NUMBER -> R.string.sheba_number_label
        NumberType.ACCOUNT_NUMBER -> R.string.account_number_label
        NumberType.PRICE, NumberType.C2C_AMOUNT -> R.string.amount
        NumberType.CVV2 -> R.string.cvv2
        NumberType.SECOND_PASSWORD -> R.string.password
        NumberType.OTP_CARD_TO_CARD, NumberType.OTP_TRAFFIC_FINE -> R.string.enter_otp
        NumberType.BILL_ID, NumberType.WATER_BILL_ID -> R.string.bill_id
        NumberType.PAYMENT_ID -> R.string.payment_id
        NumberType.GIFT_CODE -> R.string.gift_card_code
        NumberType.SAYYAD_CHEQUE_NUMBER -> R.string.receipt_detail_sayyad_id
        NumberType.DRIVING_LICENCE_NUMBER -> R.string.driving_license_number
        NumberType.CAR_BARCODE -> R.string.car_barcode
        NumberType.CAR_BOOKLET_NUMBER -> R.string.car_booklet_number
    }
}
