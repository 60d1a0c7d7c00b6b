/*
 * Carries a card id and the default flag to set for that card.
 */
package com.briritia.app.data.remote.card_to_card.set_default_card

data class DefaultCardRequest(
    val cardId: Long,
    val isDefault: Boolean
)
