/*
 * Immutable data class for a card-to-card OTP reply; every field is nullable, and errors holds
 * ShaparakError items from the parent package.
 */
package com.briritia.app.data.remote.card_to_card.otp

import com.briritia.app.data.remote.card_to_card.ShaparakError

data class CardToCardOtpResponse(
    val registrationDate: String?,
    val requestId: String?,
    val status: String?,
    val errors: List<ShaparakError>?,
    val trackingNumber: String?

)
