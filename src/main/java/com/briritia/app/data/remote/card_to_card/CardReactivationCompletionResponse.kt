/*
 * Holds the reply to completing a card reactivation. Every field is nullable, so callers must
 * handle a null in any of them, including id and isDefault.
 */
package com.briritia.app.data.remote.card_to_card

data class CardReactivationCompletionResponse(
    val bankLogo: String?,
    val bankName: String?,
    val cardIndex: String?,
    val color: String?,
    val creationDate: String?,
    val expiryDate: String?,
    val id: Long?,
    val keyId: String?,
    val maskedPan: String?,
    val mobile: String?,
    val name: String?,
    val referenceExpiryDate: String?,
    val transactionId: String?,
    val isDefault: Boolean?
)
