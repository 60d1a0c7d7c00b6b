/*
 * Carries the outcome of a card-to-card transfer, including tracking identifiers and any errors.
 */
package com.briritia.app.data.remote.card_to_card.transfer

import com.briritia.app.data.remote.card_to_card.ShaparakError

/**
 * Every property is nullable, so callers must null-check each one before use.
 */
data class CardToCardTransferResponse(
    val additionalResponseData: String?,
    val amount: String?,
    val registrationDate: String?,
    val errors: List<ShaparakError>?,
    val rrn: String?,
    val stan: Int?,
    val status: String?,
    val trackingNumber: String?,
    val transactionId: String?
)
