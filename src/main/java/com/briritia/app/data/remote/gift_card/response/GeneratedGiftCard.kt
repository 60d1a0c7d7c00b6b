package com.briritia.app.data.remote.gift_card.response

import android.text.format.DateUtils.HOUR_IN_MILLIS
import com.briritia.app.util.input.Normalizer

/**
 * Only giftCardType is declared non-null. Readers must handle null in every other field.
 */
data class GeneratedGiftCard(
    val creationDate: Long?,
    val srcMobile: String?, //Sender's mobile number
    val destMobile: String?, //Receiver's mobile number
    val destName: String?, //The name of the receiver
    val description: String?, //Description of our gift card
    val amount: Long?, //Amount of our gift card
    val expirationDate: Long?, //The expiration date of our gift card
    val serial: String?, //The serial number of our gift card
    val pinCode: String?, //The PIN code of our gift card
    val isRedeemed: Boolean?, //Is our gift card already redeemed?
    val giftCardType: String, //Gift card type
) {
    /**
     * Recomputed on each read. It is not a constructor property, so it is left out of equals,
     * hashCode and copy.
     */
    val normalizedDestMobile: String
        get() = Normalizer.toLocalNumber(destMobile)

    val normalizedSourdeMobile: String
        get() = Normalizer.toLocalNumber(srcMobile)

    companion object {
        // Timestamps are taken once, when the class is initialized. Expiry is 3 × 24 hours after
        // creation, which is 259,200,000 ms.
        val sample: GeneratedGiftCard = GeneratedGiftCard(
            System.currentTimeMillis(), "989123456789",
            "989123456789", "کاربر نمونه",
            "test", 10000L, System.currentTimeMillis() + HOUR_IN_MILLIS * 24 * 3,
            "123456789", "1234", false, "عادی"
        )
    }
}
