/*
 * Finishes card enrollment through the card-to-card repository by wrapping the single call in a
 * cold flow whose emissions go from loading to either error or success.
 */
package com.briritia.app.domain.use_case.card_to_card

import com.briritia.app.data.remote.MainModel
import com.briritia.app.data.remote.card_to_card.register.CardEnrollmentCompletionResponse
import com.briritia.app.domain.repository.CardToCardRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CompleteCardEnrollmentUseCase(private val repository: CardToCardRepository) {
    /**
     * Emits loading, then one error or success built from completing enrollment with transactionId
     * and keyId.
     */
    operator fun invoke(
        transactionId: String,
        keyId: String
    ): Flow<MainModel<CardEnrollmentCompletionResponse>> = flow {

        emit(MainModel.loading())

        val response = repository.completeCardEnrollment(transactionId, keyId)

        // Any status other than 200 emits the error wrapper, so a collector receives loading and
        // then only one outcome.
        if (response.statusCode != 200) {

            emit(
                MainModel.errorWithStatusCode<CardEnrollmentCompletionResponse>(
                    response
                )
            )

            // Returning here keeps the success emission below from also firing after an error.
            return@flow
        }

        emit(
            MainModel.successWithStatusCode(
                response,
            )
        )
    }
}
