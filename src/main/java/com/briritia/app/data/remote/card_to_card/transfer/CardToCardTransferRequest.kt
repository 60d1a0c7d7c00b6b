/*
 * Carries one card-to-card transfer's card details, amount and options as a single request.
 */
package com.briritia.app.data.remote.card_to_card.transfer

/**
 * Amount stays a string; omitted arguments default to no PIN, terminalType 5, serviceRequest
 * "APP", source card marked saved and destination not.
 */
data class CardToCardTransferRequest(
    val approvalCode: String?,
    val amount: String,
    val cvv2: String,
    val destinationPAN: String,
    val pin: String? = null,
    val savedDestinationPAN: Boolean = false,
    val savedSourcePAN: Boolean = true,
    val sourcePAN: String,
    val expiryDate: String,
    val terminalType: Int = 5,
    val cardHolderName: String?,
    val saveTargetCard: Boolean,
    val description: String,
    val uniqueHashCode: String? = null,
    val serviceRequest: String = "APP"
)
