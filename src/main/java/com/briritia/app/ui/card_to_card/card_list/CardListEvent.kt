/*
 * Events a card list raises: search text changes and card deletion requests.
 */
package com.briritia.app.ui.card_to_card.card_list

sealed class CardListEvent {
    data class SearchQueryChanged(val query: String) : CardListEvent()
    data class DeleteCardListClicked(val bankCarId: Long, val cardType: CardType) : CardListEvent()
}
