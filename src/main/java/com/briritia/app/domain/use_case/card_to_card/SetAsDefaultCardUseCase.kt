/*
 * Wraps one repository call that marks a card as default in a cold flow: collectors first get a
 * loading state, then exactly one success or error model, chosen only by the status code returned.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardRequest
import com.briritia.app.data.remote.card_to_card.set_default_card.DefaultCardResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SetAsDefaultCardUseCase(private val repository: CardToCardRepository) {

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the repository
     * call; an exception from that call is not caught here and reaches the collector.
     */
    operator fun invoke(request: DefaultCardRequest): Flow<MainModel<DefaultCardResponse>> = flow {
        emit(MainModel.loading())

        val model = repository.setAsDefaultCard(request)
        // Only a 200 status code counts as success
        if (model.statusCode == 200) {
            model.result
            emit(MainModel.successWithStatusCode(model))
        } else {
            emit(MainModel.errorWithStatusCode(model))
        }
    }
}
