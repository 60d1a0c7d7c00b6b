/*
 * Immutable data class holding the values for a card-to-card OTP request, where only
 * serviceRequest is non-nullable.
 */
package com.briritia.app.data.remote.card_to_card.otp

/**
 * Six parameters have no default (amount, approvalCode, destinationPAN, rrn, sourcePAN, stan), so
 * callers must pass them, even as null.
 */
data class CardToCardOtpRequest(
    val accessAddress: String?="",
    val amount: String?,
    val approvalCode: String?,
    val destinationPAN: String?,
    val rrn: String?,
    val savedDestinationPAN: Boolean? = false,
    val savedSourcePAN: Boolean? = true,
    val sourcePAN: String?,
    val stan: String?,
    val uniqueHashCode: String? = null,
    val terminalType: Int? = 5,
    val serviceRequest: String = "APP"
)
