/*
 * Renames a card through the repository inside a cold flow, emitting loading before the suspending
 * call so the UI can react at once, then a single success or error model based on the returned
 * status code.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameRequest
import com.briritia.app.data.remote.card_to_card.update_card_name.UpdateCardNameResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateCardNameUseCase(private val repository: CardToCardRepository) {

    operator fun invoke(request: UpdateCardNameRequest): Flow<MainModel<UpdateCardNameResponse>> = flow {
        emit(MainModel.loading())

        val model = repository.updateCardName(request)
        // Only a 200 status code counts as success
        if (model.statusCode == 200) {
            model.result
            emit(MainModel.successWithStatusCode(model))
        } else {
            // A 201 or 204 also lands here, because the test is strict equality with 200, not a
            // 2xx range.
            emit(MainModel.errorWithStatusCode(model))
        }
    }
}
