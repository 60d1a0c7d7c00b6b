/*
 * Pairs a transaction ID with a key ID for one key request.
 */
package com.briritia.app.data.remote.card_to_card.shaparak_key

data class ShaparakKeyRequest(
    val transactionId: String,
    val keyId: String,
)
