/*
 * Completes a card reactivation as a cold flow: it emits loading, calls the repository with the
 * card and transaction ids, and lets the status code decide between an error and a success
 * wrapper.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.CardReactivationCompletionResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteCardReactivationUseCase(
    private val repository: CardToCardRepository
) {
    /**
     * Emits loading, then one error or success built from completing reactivation with
     * cardId and transactionId.
     */
    operator fun invoke(
        cardId: String,
        transactionId: String
    ): Flow<MainModel<CardReactivationCompletionResponse>> = flow {

        emit(MainModel.loading())

        // The arguments go in as cardId and then transactionId, unlike enrollment completion,
        // where transactionId comes first.
        val response = repository.completeCardReactivation(cardId, transactionId)

        if (response.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CardReactivationCompletionResponse>(
                    response
                )
            )

            return@flow
        }

        emit(
            MainModel.successWithStatusCode(
                response,
            )
        )
    }
}
