/*
 * Holds the result of a card reactivation request; every field is nullable, so callers must
 * null-check each one.
 */
package com.briritia.app.data.remote.card_to_card.activation.reactivation

import com.briritia.app.data.remote.card_to_card.ShaparakError

/**
 * The errors field carries a list of ShaparakError entries next to the status and identifiers.
 */
data class CardReactivationResponse(
    val status: String?,
    val transactionId: String?,
    val trackingNumber: String?,
    val registrationDate: String?,
    val errors: List<ShaparakError>?,
    val reactivationAddress: String?
)
