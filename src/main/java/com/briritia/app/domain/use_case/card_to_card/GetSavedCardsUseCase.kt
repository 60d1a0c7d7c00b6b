/*
 * Fetches the saved cards as a cold flow emitting loading, then success for status 200 or an error
 * otherwise.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.user_cards.CreditCard
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetSavedCardsUseCase(
    private val repository: CardToCardRepository
) {

    operator fun invoke(): Flow<MainModel<List<CreditCard>>> = flow {
        emit(MainModel.loading())
        val model = repository.getSavedCards()
        // An empty card list with status 200 still counts as success, since only the status code
        // is checked.
        when (model.statusCode) {
            200 -> {
                emit(MainModel.successWithStatusCode(model))
            }

            else -> {
                emit(MainModel.errorWithStatusCode(model))
            }
        }
    }
}
