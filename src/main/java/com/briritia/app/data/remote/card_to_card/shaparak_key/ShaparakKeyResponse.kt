/*
 * Holds a key reply whose fields, including the errors list, are all nullable, so callers must
 * null-check each.
 */
package com.briritia.app.data.remote.card_to_card.shaparak_key

import com.briritia.app.data.remote.card_to_card.ShaparakError

data class ShaparakKeyResponse(
    val transactionId: String?,
    val status: Int?,
    val keyData: String?,
    val keySpec: Int?,
    val errors: List<ShaparakError>?
)
