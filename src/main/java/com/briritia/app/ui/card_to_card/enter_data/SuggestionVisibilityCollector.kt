/*
 * Recomputes suggested-card visibility for each details state and passes the result, or null, to
 * the downstream collector.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.FlowCollector

class SuggestionVisibilityCollector<T>(
    private val collector: FlowCollector<CardToCardDetailsState?>,
    private val viewModel: CardToCardViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val detailsState = value as CardToCardDetailsState
        // Suggestions show only while there are suggestions to offer, no destination card is
        // chosen, and the typed number is non-empty and not yet a valid card number.
        val shouldShow =
            detailsState.suggestedCards.isNotEmpty() &&
                detailsState.selectedDestCard == null &&
                detailsState.destinationCardNumber.isNotEmpty() &&
                !viewModel.isCardNumberValid(detailsState.destinationCardNumber)
        // Emits null when the visibility does not change
        val mappedState =
            if (detailsState.showSuggestionCards != shouldShow) {
                detailsState.copy(showSuggestionCards = shouldShow)
            } else {
                null
            }
        collector.emit(mappedState)
    }
}
