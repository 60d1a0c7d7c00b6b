/*
 * Carries an origin card, a destination card and an amount, any of which may be null.
 */
package com.briritia.app.ui.card_to_card.enter_data

data class CardToCardPrefillArgs(
    val originCard: String?,
    val destinationCard: String?,
    val amount: Long?,
)
