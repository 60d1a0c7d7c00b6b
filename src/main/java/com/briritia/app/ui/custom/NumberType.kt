package com.briritia.app.ui.custom

/**
 * Kind of number a field takes. [id] is the value of the numberType XML attribute, [maxLength]
 * counts digits, and [allowedDigits] is the set a key listener lets through (separators that the
 * formatters add are not in it).
 */
enum class NumberType(val id: Int, val maxLength: Int) {
    MOBILE_PHONE_NUMBER(0, 11),
    NATIONAL_CODE(1, 10),
    CARD_NUMBER(2, 16),
    SHEBA_NUMBER(3, 24),
    ACCOUNT_NUMBER(4, 24),
    PRICE(5, 15),
    C2C_AMOUNT(6, 15),
    CVV2(7, 4),
    SECOND_PASSWORD(8, 12),
    OTP_CARD_TO_CARD(9, 8),
    OTP_TRAFFIC_FINE(10, 6),
    BILL_ID(11, 13),
    PAYMENT_ID(12, 13),
    WATER_BILL_ID(13, 10),
    GIFT_CODE(14, 12),
    SAYYAD_CHEQUE_NUMBER(15, 16),
    DRIVING_LICENCE_NUMBER(16, 10),
    CAR_BARCODE(17, 10),
    CAR_BOOKLET_NUMBER(18, 8);

    val allowedDigits: String get() = "0123456789"

    /** Amounts, shown with grouping separators and checked against a range. */
    val isPrice: Boolean get() = this == PRICE || this == C2C_AMOUNT

    /** Values hidden behind dots until the user asks to see them. */
    fun isSecureField(): Boolean = this == CVV2 || this == SECOND_PASSWORD

    companion object {
        @JvmStatic
        fun getDefault(): NumberType = MOBILE_PHONE_NUMBER

        /** An id no type has gives the default type. */
        @JvmStatic
        fun fromId(id: Int): NumberType = entries.firstOrNull { it.id == id } ?: getDefault()
    }
}
