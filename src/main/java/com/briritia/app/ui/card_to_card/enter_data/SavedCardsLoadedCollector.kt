/*
 * Maps each upstream value to its savedCardsLoaded flag for a Boolean collector.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.FlowCollector

class SavedCardsLoadedCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a CardToCardState throws ClassCastException here.
        collector.emit((value as CardToCardState).savedCardsLoaded)
    }
}
