/*
 * Describes a card after a rename, with its bank details, masked number and expiry dates.
 */
package com.briritia.app.data.remote.card_to_card.update_card_name

/**
 * Only color, isDefault and isSource default to null; every other property must be passed
 * explicitly, even when it is null.
 */
data class UpdateCardNameResponse(
    val bankLogo: String?,
    val bankName: String?,
    val cardIndex: String?,
    val color: String? = null,
    val creationDate: String?,
    val expiryDate: String?,
    val id: Long?,
    val isDefault: Boolean? = null,
    val isSource: Boolean? = null,
    val keyId: String?,
    val maskedPan: String?,
    val mobile: String?,
    val name: String?,
    val referenceExpiryDate: String?,
    val transactionId: String?
)
