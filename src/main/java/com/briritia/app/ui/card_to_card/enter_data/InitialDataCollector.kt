/*
 * Calls the view model's getInitialData once for each Unit emitted to it.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.FlowCollector

class InitialDataCollector(
    private val viewModel: CardToCardViewModel
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.getInitialData()
    }
}
