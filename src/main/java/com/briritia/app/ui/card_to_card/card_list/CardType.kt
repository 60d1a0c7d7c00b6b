/*
 * Tells a card list whether it picks the origin or destination card.
 */
package com.briritia.app.ui.card_to_card.card_list

sealed class CardType {
    object Origin : CardType()
    object Destination : CardType()
}
