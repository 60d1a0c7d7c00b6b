/*
 * Deletes a saved destination card by id as a cold flow that emits loading, then one success or
 * error result.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteDestCardUseCase(
    private val repository: CardToCardRepository
) {

    operator fun invoke(cardId: Long): Flow<MainModel<String>> = flow {
        emit(MainModel.loading())
        val model = repository.deleteDestCard(cardId)
        // Only status 200 is success; any other code, such as 400, emits an error.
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
