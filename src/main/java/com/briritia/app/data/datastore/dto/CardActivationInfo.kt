/*
 * Serializable record of a card activation: its activation type, plus optional transaction and
 * card identifiers.
 */
package com.briritia.app.data.datastore.dto

import com.briritia.app.ui.card_to_card.component.CardActivationType
import kotlinx.serialization.Serializable

@Serializable
data class CardActivationInfo(
    val transactionId: String? = null,
    val type: CardActivationType,
    val cardId: String? = null,
)
