/*
 * Holds the nullable fields returned when a card enrollment completes, with any errors given as a
 * ShaparakError list.
 */
package com.briritia.app.data.remote.card_to_card.register

import com.briritia.app.data.remote.card_to_card.ShaparakError

data class CardEnrollmentCompletionResponse(
    val status: String?,
    val transactionId: String?,
    val referenceExpiryDate: String?,
    val errors: List<ShaparakError>?,
    val cardIndex: String?,
    val maskedPan: String?
)
