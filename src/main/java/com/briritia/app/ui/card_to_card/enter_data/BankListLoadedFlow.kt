/*
 * Turns a CardToCardState flow into a Boolean flow of bankListLoaded values.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BankListLoadedFlow(
    private val upstream: Flow<CardToCardState>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect subscribes to upstream anew and passes every value through unfiltered.
        upstream.collect(BankListLoadedCollector(collector))
    }
}
