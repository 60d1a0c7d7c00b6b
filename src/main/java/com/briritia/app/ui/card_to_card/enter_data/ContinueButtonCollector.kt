/*
 * Writes each (card valid, amount valid, continue enabled) triple into the view model's
 * card-to-card details state.
 */
package com.briritia.app.ui.card_to_card.enter_data

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ContinueButtonCollector(
    private val viewModel: CardToCardViewModel,
) : FlowCollector<Triple<Boolean, Boolean, Boolean>> {
    override suspend fun emit(flags: Triple<Boolean, Boolean, Boolean>) {
        // The destructuring order must match the order the triple was built in.
        val (isCardValid, isAmountValid, isContinueEnabled) = flags
        // update reruns the copy lambda if the state changes at the same time, so other fields
        // edited in between are kept.
        viewModel._cardToCardDetailsState.update {
            it.copy(
                isDestinationCardValid = isCardValid,
                isAmountValid = isAmountValid,
                isContinueButtonEnabled = isContinueEnabled,
            )
        }
    }
}
