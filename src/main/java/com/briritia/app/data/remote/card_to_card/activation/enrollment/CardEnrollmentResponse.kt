/*
 * Holds a status, transaction id, registration date and address, plus a list of ShaparakError
 * entries; every field is nullable, so each must be null-checked.
 */
package com.briritia.app.data.remote.card_to_card.activation.enrollment

import com.briritia.app.data.remote.card_to_card.ShaparakError

data class CardEnrollmentResponse(
    val status: String?,
    val transactionId: String?,
    val registrationDate: String?,
    val errors: List<ShaparakError>?,
    val registrationAddress: String?
)
