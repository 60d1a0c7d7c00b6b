/*
 * Deletes a saved origin card by id as a cold flow that emits loading, then one result carrying a
 * Long payload.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DeleteOriginCardUseCase(
    private val repository: CardToCardRepository
) {

    operator fun invoke(cardId: Long): Flow<MainModel<Long>> = flow {
        emit(MainModel.loading())
        val model = repository.deleteOriginCard(cardId)
        // Status 200 gives success; every other code, such as 500, gives an error.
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
