/*
 * Wraps a details-state flow so that collectors receive suggestion-visibility updates, with null
 * for states whose flag already matches.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SuggestionVisibilityFlow(
    private val upstream: Flow<CardToCardDetailsState>,
    private val viewModel: CardToCardViewModel,
) : Flow<CardToCardDetailsState?> {
    override suspend fun collect(collector: FlowCollector<CardToCardDetailsState?>) {
        upstream.collect(SuggestionVisibilityCollector(collector, viewModel))
    }
}
