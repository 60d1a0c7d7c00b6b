/*
 * Carries a card's id and the new name to give it.
 */
package com.briritia.app.data.remote.card_to_card.update_card_name

data class UpdateCardNameRequest(
    val id: Long,
    val name: String,
)
